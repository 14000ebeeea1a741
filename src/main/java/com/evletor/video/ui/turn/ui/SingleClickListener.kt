/*
 * Routes clicks on the apply form's rows to per-row listeners. The constructor matches the target
 * view against the activity's binding once. After that, onClick only forwards to the listener it
 * picked. Nothing else is kept between clicks.
 */
package com.evletor.video.ui.turn.ui

import android.view.View

/**
 * One click listener for every row of SharesTurnApplyActivity: it picks the row's own listener
 * by the clicked view, and that listener drops repeated clicks within [time] ms.
 */
class SingleClickListener(
    private val target: View,
    private val time: Long,
    private val activity: SharesTurnApplyActivity
) : View.OnClickListener {

    /**
     * The delegate is chosen once, while this object is built, so activity.binding must already be
     * set by then. Each branch compares target with one binding view, and every chosen listener
     * gets the same target, time and activity. A view that is not listed gets null, and its clicks
     * are ignored.
     */
    private val delegate: View.OnClickListener? = with(activity.binding) {
        when (target) {
            sbPartOneName -> PartOneNameClickListener(target, time, activity)
            sbPartOneDepart -> PartOneDepartClickListener(target, time, activity)
            sbPartOneDuty -> PartOneDutyClickListener(target, time, activity)
            sbPartOneIdNumber -> PartOneIdNumberClickListener(target, time, activity)
            sbPartOnePhoneNumber -> PartOnePhoneClickListener(target, time, activity)
            sbPartTwoName -> PartTwoNameClickListener(target, time, activity)
            sbPartTwoDepart -> PartTwoDepartClickListener(target, time, activity)
            sbPartTwoDuty -> PartTwoDutyClickListener(target, time, activity)
            sbPartTwoIdNumber -> PartTwoIdNumberClickListener(target, time, activity)
            sbPartTwoPhoneNumber -> PartTwoPhoneClickListener(target, time, activity)
            sbTransferStore -> ShopSelectClickListener(target, time, activity)
            ivAgreementPic -> AgreementPicClickListener(target, time, activity)
            ivDeletePic -> DeleteAgreementPicClickListener(target, time, activity)
            else -> null
        }
    }

    /**
     * This forwards the view that was clicked, not target. The two are the same view when this
     * listener is set on target itself.
     */
    override fun onClick(v: View) {
        delegate?.onClick(v)
    }
}
