package home

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import app.ui.NavClickListener
import com.bs.uc.R
import navigation.ClosableFragment

/** The codes screen: the user's own referral code and a friend's promo code; Close goes back. */
class HomeFragment : ClosableFragment(R.layout.fragment_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.requireViewById<View>(view, R.id.btnClose).setOnClickListener(NavClickListener(this, CLOSE))
    }

    private companion object {
        /** NavClickListener's kind that closes a ClosableFragment. */
        const val CLOSE = 2
    }
}
