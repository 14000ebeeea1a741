package cn.brimetec.chat.kit.third.location.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;

/** The location screens' base, with their own bar; those screens show a map, a host that can't run here. */
public abstract class BaseActivity extends AppCompatActivity {
    AppBarLayout mAppBar;
    FrameLayout mToolbar;
    LinearLayout mLlToolbarTitle;
    TextView mToolbarTitle;
    TextView mToolbarSubTitle;
    ImageView mToolbarNavigation;
    View mToolbarDivision;
}
