// Stand-in for the StartApp SDK: no ad network is reachable here.
// The banner shows a plain label.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.TextView;

public class Banner extends TextView {
    public Banner(Context context) {
        super(context);
        setText("StartApp banner");
    }
}
