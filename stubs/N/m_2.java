// Stand-in for AndroidX NavDeepLinkRequest, made from an Intent.
package N;

import android.content.Intent;

public class m_2 {
    public final Intent intent;

    public m_2(Intent intent) {
        this.intent = intent;
    }
}
