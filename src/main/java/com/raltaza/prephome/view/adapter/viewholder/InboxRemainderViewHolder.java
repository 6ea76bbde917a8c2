/*
 * Fills one inbox_all_msg_item row from a reminder Message. Read state sets the red dot, title
 * color and alarm icon. Sender, relative date, subject, category label and color, and the urgency
 * marker come from the message's fields. A click listener is attached on each bind and captures
 * that message. On a tap it flips an unread message to read, restyles the row through
 * setGreyColorIcon and posts an event on the default EventBus. setGreyColorIcon holds the read
 * style used both by binding and by the tap.
 */
package com.raltaza.prephome.view.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.raltaza.prephome.R;
import com.raltaza.prephome.databinding.InboxAllMsgItemBinding;
import com.raltaza.prephome.event.InboxItemClickEvent;
import com.raltaza.prephome.model.inbox.Message;
import com.raltaza.prephome.util.DateUtil;
import com.raltaza.prephome.view.widget.RoboTextView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Inbox row for the reminders tab; uses the alarm icon, hides the arrow, and a tap on an unread
 * reminder marks it read and posts an InboxItemClickEvent tagged "from_inbox_remainder".
 */
public class InboxRemainderViewHolder extends BaseViewHolder {
    /**
     * The binding and the views below are cached once in the constructor, so every bind writes to
     * the same row views.
     */
    private InboxAllMsgItemBinding mItemBinding;
    private View mRootElement;
    private Context mContext;
    private RoboTextView mTitle, mDateTime, mSender, mRedDotText, mDescription, mCategory;
    private ImageView mImageView, mMessageRightArrow;
    /**
     * Maps a category name to a color string for Color.parseColor. It may be null, and so may its
     * entries.
     */
    private HashMap<String, String> mCategoryColors;
    private View mViewUrgency;


    public InboxRemainderViewHolder(InboxAllMsgItemBinding itemBinding, Context context, HashMap<String, String> categoryColors) {
        super(itemBinding.getRoot());
        mItemBinding = itemBinding;
        mContext = context;
        mRedDotText = mItemBinding.redDot;
        mTitle = mItemBinding.messageTitle;
        mDateTime = mItemBinding.date;
        mDescription = mItemBinding.detailTxt;
        mSender = mItemBinding.senderValue;
        mImageView = mItemBinding.messageBlueAll;
        mMessageRightArrow = mItemBinding.msgRightArrow;
        mCategory = mItemBinding.messageCategory;
        mRootElement = itemBinding.getRoot();
        mViewUrgency= mItemBinding.viewUrgency;
        mCategoryColors = categoryColors;
    }

    @Override
    public void bindData(Object data) {
        Message msg = (Message) data;
        // A null item leaves the row's views as they were.
        if (msg != null) {
            mMessageRightArrow.setVisibility(View.GONE);
            // Both branches set the dot, title color and icon, so a recycled row never keeps the
            // previous message's read styling.
            if (msg.getIsRead()) {
                setGreyColorIcon(msg);
            } else {
                mRedDotText.setVisibility(View.VISIBLE);
                mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_0DA3D1));
                mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.alarm_enabled));
            }
            if (msg.getMessage() != null) {
                mDescription.setText(msg.getMessage());
            }
            if (msg.getSenderName() != null) {
                // A sentBy of "self" in any case shows "You". Otherwise, for example, senderName
                // "Clinic" with sentBy "Staff" shows "Clinic (Staff)".
                if (msg.getSentBy() != null && !TextUtils.isEmpty(msg.getSentBy()) && msg.getSentBy().equalsIgnoreCase("Self"))
                    mSender.setText("You");
                else {
                    mSender.setText(msg.getSenderName() + " (" + msg.getSentBy() + ")");
                }
            }
            if (msg.getTimeStamp() != null) {
                // The day difference is bucketed: 0 shows the today string, 1 shows "1 " plus
                // day_ago, 2 to 15 show the number plus days_ago, and over 15 shows the date with
                // the month name.
                long no_ofdays = DateUtil.getDaysDifference(msg.getTimeStamp());
                if (no_ofdays <= 15) {
                    if (no_ofdays == 1) {
                        mDateTime.setText(no_ofdays + " " + mContext.getString(R.string.day_ago));
                    } else if (no_ofdays == 0) {
                        mDateTime.setText(mContext.getString(R.string.today));
                    } else {
                        mDateTime.setText(no_ofdays + " " + mContext.getString(R.string.days_ago));
                    }
                } else {
                    mDateTime.setText(DateUtil.getDateWithMonthName(msg.getTimeStamp()));
                }
            }
            // Cleared to "" when there is no subject, so a recycled row does not keep an old
            // title.
            if (msg.getSubject() != null) {
                mTitle.setText(msg.getSubject());
            } else {
                mTitle.setText("");
            }
            if (msg.getMessage() != null) {
                mDescription.setText(msg.getMessage());
            }
            if (msg.getCategory() != null) {
                // "Uncategorized" in any letter case hides the label entirely.
                if (msg.getCategory().equalsIgnoreCase("Uncategorized")) {
                    mCategory.setVisibility(View.GONE);
                } else {
                    mCategory.setVisibility(View.VISIBLE);
                    mCategory.setText(msg.getCategory());
                    // Falls back to color_0DA3D1 when there is no map or no entry for this
                    // category.
                    if (mCategoryColors == null || mCategoryColors.get(msg.getCategory()) == null) {
                        mCategory.setTextColor(mContext.getResources().getColor(R.color.color_0DA3D1));
                    } else {
                        // The stored value must be a format Color.parseColor accepts, such as
                        // "#RRGGBB", since that call throws IllegalArgumentException otherwise.
                        mCategory.setTextColor(Color.parseColor(mCategoryColors.get(msg.getCategory())));
                    }
                }
            }
            if (msg.getIsUrgent()) {
                mViewUrgency.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the marker's space, so urgent and normal rows
                // lay out the same.
                mViewUrgency.setVisibility(View.INVISIBLE);
            }

            mRootElement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only an unread reminder reacts to a tap; tapping a read one does nothing.
                    // The event carries the message id, the "from_inbox_remainder" tag, the thread
                    // id, false and the message type.
                    if (!msg.getIsRead()) {
                        msg.setIsRead(true);
                        // Restyles the row at once, without waiting for a rebind, since the
                        // captured message object is now marked read.
                        setGreyColorIcon(msg);
                        EventBus.getDefault().post(new InboxItemClickEvent(msg.getMessageId(), "from_inbox_remainder",msg.getThreadId(),false,msg.getMessageType()));
                    }
                }
            });
        }

    }
    /**
     * Sets the read look: hides the red dot, greys the title and shows the disabled alarm icon. A
     * null message changes nothing.
     */
    public void setGreyColorIcon(Message msg) {
        if (msg != null) {
            mRedDotText.setVisibility(View.INVISIBLE);
            mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_6D6D6D));
            mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.alarm_disabled));
        }
    }

}
