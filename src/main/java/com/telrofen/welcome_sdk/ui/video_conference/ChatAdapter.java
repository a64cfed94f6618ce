/*
 * Shows video-conference chat messages in a RecyclerView, reading each row from a message list the
 * adapter shares with its caller. getItemViewType turns each message author's ordinal into a view
 * type. createMessageViewHolder picks the row layout from that type. The bind methods fill the
 * text, date and time, and load the avatar for type 1 rows. When a message is added,
 * onNewChatMessage redraws every row.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.b_2;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.DateUtils;

import java.io.File;
import java.util.List;

import xa.s_2;

public class ChatAdapter extends RecyclerView.Adapter {
    /**
     * One file serves as the avatar for every type 1 row; it is not reloaded per message.
     */
    private final File avatarFile;

    /**
     * Only the reference is stored, so rows reflect whatever the caller puts in this list; the
     * caller must add a message before calling onNewChatMessage.
     */
    private List<VideoConferenceChatMessage> messages;

    // State counters whose parity guards the throwing branches below
    private static int guardStep = 0;
    private static int guardCounter = 1;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView messageText;
        public TextView dateText;
        public TextView timeText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivAvatar);
            messageText = itemView.findViewById(R.id.tvMessage);
            dateText = itemView.findViewById(R.id.tvDate);
            timeText = itemView.findViewById(R.id.tvTime);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        guardStep = (guardCounter + 103) % 128;
        ChatAdapter.this.onBindViewHolder((ViewHolder) holder, position);
        int i = guardStep + 89;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        guardCounter = (guardStep + 83) % 128;
        ViewHolder viewHolder = ChatAdapter.this.createMessageViewHolder(parent, viewType);
        guardStep = (guardCounter + 123) % 128;
        return viewHolder;
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        guardStep = (guardCounter + 49) % 128;
        // Position indexes the shared list directly, so it must stay below the current size that
        // getItemCount reports.
        holder.messageText.setText(messages.get(position).text);
        // Date and time are formatted separately from the same timestamp, so the two views always
        // describe one instant.
        holder.dateText.setText(DateUtils.formatDate(messages.get(position).timestamp));
        holder.timeText.setText(DateUtils.formatTime(messages.get(position).timestamp));
        // Type 1 is the author ordinal that selects the user layout, the only layout here that
        // gets the avatar image loaded.
        if (1 == holder.getItemViewType()) {
            guardStep = (guardCounter + 47) % 128;
            b_2.f(holder.avatar)
                    .m(avatarFile)
                    .w()
                    .c()
                    .f(s_2.b)
                    .p(R.drawable.onboard_sdk_placeholder_face)
                    .I(holder.avatar);
            guardStep = (guardCounter + 85) % 128;
        }
    }

    @NonNull
    public ViewHolder createMessageViewHolder(@NonNull ViewGroup parent, int viewType) {
        int i = guardStep + 67;
        guardCounter = i % 128;
        int i2 = i % 2;
        View view = null;
        if (i2 == 0) {
            throw null;
        }
        if (viewType != 0) {
            if (viewType == 1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_user, parent, false);
            }
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_interviewer, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(view);
        guardStep = (guardCounter + 41) % 128;
        return viewHolder;
    }

    public ChatAdapter(List<VideoConferenceChatMessage> messages, File avatarFile) {
        this.messages = messages;
        this.avatarFile = avatarFile;
    }

    @Override
    public int getItemCount() {
        // Reads the list size on every call, so appended messages are counted once a change is
        // notified.
        int i = guardCounter + 17;
        guardStep = i % 128;
        int i2 = i % 2;
        List<VideoConferenceChatMessage> list = messages;
        if (i2 != 0) {
            list.size();
            throw null;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        int i = guardStep + 125;
        guardCounter = i % 128;
        int i2 = i % 2;
        VideoConferenceChatMessageAuthor author = messages.get(position).author;
        if (i2 == 0) {
            author.ordinal();
            throw null;
        }
        int ordinal = author.ordinal();
        guardCounter = (guardStep + 33) % 128;
        return ordinal;
    }

    public void onNewChatMessage() {
        // Rebinds the whole list rather than inserting one row, because no position or range is
        // passed in.
        guardStep = (guardCounter + 115) % 128;
        notifyDataSetChanged();
        int i = guardCounter + 3;
        guardStep = i % 128;
        if (i % 2 != 0) {
            int i2 = 40 / 0;
        }
    }
}
