package cn.brimetec.chat.kit.qrcode;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.brimetec.chat.kit.R;

/** Scans a QR code with the camera and answers its text as SCAN_RESULT. */
public class ScanQRCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcode_scan_activity);
    }

    /** The camera has read a code: its text goes back to the screen that opened the scanner. */
    public void onScanQRCodeSuccess(String result) {
        Intent intent = new Intent();
        intent.putExtra("SCAN_RESULT", result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
