package cn.brimetec.chat.kit.search;

import androidx.appcompat.app.AppCompatActivity;

/** Searches users and conversations (the chat tab's search); its screen comes with the search. */
public class SearchPortalActivity extends AppCompatActivity {
}
