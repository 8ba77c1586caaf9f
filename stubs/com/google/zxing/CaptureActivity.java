// Stand-in for ZXing's camera scanner (a device): the code's text is typed and returned as a scan's.
package com.google.zxing;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

public class CaptureActivity extends Activity implements View.OnClickListener {
	private EditText codeView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		codeView = new EditText(this);
		Button button = new Button(this);
		button.setText("OK");
		button.setOnClickListener(this);
		layout.addView(codeView);
		layout.addView(button);
		setContentView(layout);
	}

	@Override
	public void onClick(View v) {
		setResult(RESULT_OK, new Intent().putExtra("message", codeView.getText().toString()));
		finish();
	}
}
