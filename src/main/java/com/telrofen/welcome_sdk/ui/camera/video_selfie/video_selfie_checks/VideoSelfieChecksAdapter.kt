/*
 * Shows a list of VideoSelfieIntroCheck rows in a RecyclerView. The generic overrides cast or
 * delegate to the typed overloads, which inflate and bind VideoSelfieChecksViewHolder. Rows are
 * only appended through addItems. Each bind tells the holder whether its row is last, so the
 * connector below the final row can be hidden. The companion counters are shared by every adapter
 * and holder instance.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieChecksItemBinding

class VideoSelfieChecksAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list only grows through addItems and is never cleared here.
     */
    private val  items: MutableList<VideoSelfieIntroCheck> = ArrayList<VideoSelfieIntroCheck>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        flowCounter = (flowState + 31) % 128
        val checksHolder = holder as VideoSelfieChecksViewHolder
        // Resolves to the typed overload because the argument has the narrower holder type. It is
        // not a recursive call.
        this.onBindViewHolder(checksHolder, position)
        val step = flowCounter + 117
        flowState = step % 128
        if (step % 2 == 0) {
            31 / 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder
    {
        val step = flowState + 113
        flowCounter = step % 128
        val parity = step % 2
        val holder = this.inflateViewHolder(parent, viewType)
        if (parity != 0) {
            69 / 0
        }
        return holder
    }

    fun onBindViewHolder(holder: VideoSelfieChecksViewHolder, position: Int) {
        // Throws if position is outside the list.
        val check = items.get(position)

        val size = items.size
        var isLastItem = true
        // With 3 items, only position 2 satisfies size - 1 == position and is marked as last.
        if (size - 1 == position) {
            flowCounter = (flowState + 1) % 128
        } else {
            flowCounter = (flowState + 19) % 128
            isLastItem = false
        }

        holder.bind(check, isLastItem)
    }

    /**
     * Builds one row binding from the parent's context and wraps it in the typed holder.
     */
    fun inflateViewHolder(parent: ViewGroup, viewType: Int): VideoSelfieChecksViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = OnboardSdkVideoSelfieChecksItemBinding.inflate(inflater, parent)
        val holder = VideoSelfieChecksViewHolder(binding)
        flowCounter = (flowState + 61) % 128
        return holder
    }

    fun addItems(checks: List<VideoSelfieIntroCheck>) {
        // New checks are appended after any existing ones.
        flowState = (flowCounter + 15) % 128
        items.addAll(checks)
        notifyItemRangeChanged(0, checks.size)
        flowCounter = (flowState + 93) % 128
    }

    override fun getItemCount(): Int
    {
        val step = flowState + 23
        flowCounter = step % 128
        val parity = step % 2
        val size = items.size
        if (parity != 0) {
            8 / 0
        }
        return size
    }

    private companion object {
        // Counters that only feed the opaque branch checks.
        private var flowCounter = 0
        private var flowState = 1
    }

    class VideoSelfieChecksViewHolder(private val binding: OnboardSdkVideoSelfieChecksItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * text and icon are resource ids, resolved here through the row's context.
         */
        fun bind(videoSelfieCheck: VideoSelfieIntroCheck, isLastItem: Boolean) {
            holderState = (holderCounter + 17) % 128
            binding.tvVsChecksItemTitle.text =
                binding.root.context.getString(videoSelfieCheck.text)
            binding.ivVsChecksIcon.setImageResource(videoSelfieCheck.icon)
            // Only the last row hides its bottom connector. Other rows leave its visibility as it
            // already is.
            if (isLastItem) {
                binding.viewConnectorBottom.visibility = View.GONE
            }
            val step = holderState + 37
            holderCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns the row binding after updating the shared holder counters.
         */
        fun getBinding(): OnboardSdkVideoSelfieChecksItemBinding {
            val step = holderCounter + 31
            holderState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return binding
        }

        private companion object {
            // Counters that only feed the opaque branch checks.
            private var holderState: Int = 1
            private var holderCounter: Int = 0
        }
    }
}
