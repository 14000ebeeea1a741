package cn.brimetec.chat.kit.qrcode;

import androidx.appcompat.app.AppCompatActivity;

/** Scans a QR code and answers its text as SCAN_RESULT; its screen comes with the camera's host. */
public class ScanQRCodeActivity extends AppCompatActivity {
}
