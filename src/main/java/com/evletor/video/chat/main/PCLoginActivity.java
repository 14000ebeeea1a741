package com.evletor.video.chat.main;

import androidx.appcompat.app.AppCompatActivity;

/** Confirms a computer's login by the scanned session (the "token" extra); its screen comes with the PC sessions. */
public class PCLoginActivity extends AppCompatActivity {
}
