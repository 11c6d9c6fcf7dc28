/*
 * Binds one AbuseAnswer into a dialogue-style row. The header is the responder name followed by
 * the short-formatted creation time, and the body is the comment. Answers written by the original
 * sender are pushed to the start side, and all others go to the end side. The side is chosen by
 * comparing responderName with senderName.
 */
package ru.velbefen.buses.ui.main.abusedetails.recyclerview

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.velbefen.buses.R
import ru.velbefen.buses.swagger.model.AbuseAnswer
import unnamed.DateUtils

class AbuseAnswersHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class AbuseAnswerDialogueParticipantType {
        SENDER, RESPONDER
    }

    fun bind(
        abuseAnswer: AbuseAnswer,
        senderName: String
    ) {
        // The views are looked up on every bind, and the !! assertions fail fast if the item
        // layout lacks these ids.
        val abuseAnswerHeader: TextView = itemView.findViewById(R.id.abuse_answer_header)!!
        val abuseAnswerBody: TextView = itemView.findViewById(R.id.abuse_answer_body)!!
        val abuseAnswerContainer: View = itemView.findViewById(R.id.abuse_answer_container)!!

        // This yields the responder name, one space, then the formatted date; for example, a
        // responder "Support" gives "Support " plus the date text.
        val header = String.format(
            "%s %s",
            abuseAnswer.responderName,
            DateUtils.Companion.formatIsoDateTimeShort(abuseAnswer.createDateTime)
        )

        abuseAnswerHeader.text = header
        abuseAnswerBody.text = abuseAnswer.comment

        // Exact string equality decides the side, so any difference in spelling or case places the
        // sender's own answer on the responder side.
        val participantType: AbuseAnswerDialogueParticipantType =
            if (abuseAnswer.responderName == senderName) {
                AbuseAnswerDialogueParticipantType.SENDER
            } else {
                AbuseAnswerDialogueParticipantType.RESPONDER
            }

        // Both branches set bias and alignment on all three views, because a recycled holder last
        // bound to the other side would otherwise keep that side's layout. A bias of 0 pins a view
        // to the start and 1 pins it to the end.
        when (participantType) {
            AbuseAnswerDialogueParticipantType.SENDER -> {
                (abuseAnswerContainer.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                    .0f
                (abuseAnswerHeader.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                    .0f
                abuseAnswerHeader.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                (abuseAnswerBody.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                    .0f
                abuseAnswerBody.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            AbuseAnswerDialogueParticipantType.RESPONDER -> {
                (abuseAnswerContainer.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                    1f
                (abuseAnswerHeader.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                    1f
                abuseAnswerHeader.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                (abuseAnswerBody.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                    1f
                abuseAnswerBody.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }
        }
    }
}
