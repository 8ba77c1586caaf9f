package unnamed;

public interface UpdateCheckCallback {

	/** taskId 0: UpdateChecker.getVersionInfo() is newer. */
	void onUpdateRequested(int taskId);

	void showToast(String message);
}
