// Stand-in for Chuck's transaction list screen (com.readystatesoftware.chuck:library): it only says
// that the HTTP inspector is not part of this build.
package com.readystatesoftware.chuck.internal.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("HTTP 요청 기록 화면은 이 빌드에 포함되어 있지 않습니다.");
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        // Shows only a fixed notice, unlike Chuck's recorded transaction list.
        setContentView(text);
    }
}
