/*
 * A Fragment that only calls through to the default onResume.
 */
package com.evletor.video.chat.main

import androidx.fragment.app.Fragment

class DiscoveryFragment : Fragment() {
    override fun onResume() {
        super.onResume()
    }
}
