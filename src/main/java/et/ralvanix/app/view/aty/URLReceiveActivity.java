/*
 * Receives an incoming link and hands its data URI to ARouter for navigation. It then closes
 * itself whether or not a route matched, so it only passes the link through.
 */
package et.ralvanix.app.view.aty;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import et.ralvanix.app.R;

public class URLReceiveActivity extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_url_receive);
        Uri uri = getIntent().getData();
        ARouter.getInstance().build(uri).navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {

                // Finishing on both arrival and loss keeps this screen out of the back stack.
                URLReceiveActivity.this.finish();
            }

            @Override
            public void onLost(Postcard postcard) {
                URLReceiveActivity.this.finish();
            }
        });
    }
}
