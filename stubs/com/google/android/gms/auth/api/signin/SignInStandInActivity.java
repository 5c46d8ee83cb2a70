// Stand-in for Google sign-in's account picker (play-services-auth's sign-in step): it lists the account
// named by the setting gms.signin.account (a system property); the user's tap signs that account in and
// returns it to the caller, Back returns no account (cancelled).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SignInStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent());
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Choose an account");
        list.addView(title);
        String name = System.getProperty("gms.signin.account");
        if (name != null && !name.isEmpty()) {
            TextView row = new TextView(this);
            row.setText(name);
            row.setPadding(32, 32, 32, 32);
            row.setOnClickListener(v -> {
                GoogleSignIn.remember(this, name);
                setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, name));
                finish();
            });
            list.addView(row);
        }
        setContentView(list);
    }
}
