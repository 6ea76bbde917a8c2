/*
 * Fills one row of the combined inbox list from a Message of any of the three types Notification,
 * Note and Remainder. bindData sets the read or unread look (red dot, title colour, icon and arrow
 * chosen by type), then the sender, a relative date, the subject, a category coloured from the
 * shared map, and the urgency marker. Last, it installs a click listener that holds the same
 * Message object. On the first click the listener sets the read flag on that object, greys the row
 * through setGreyColorIcon and posts an InboxItemClickEvent tagged "from_inbox_all" on the default
 * EventBus.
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

public class InboxAllMsgViewHolder extends BaseViewHolder {
    private InboxAllMsgItemBinding mItemBinding;
    private View mRootElement;
    private Context mContext;
    private RoboTextView mTitle, mDateTime, mSender, mRedDotText, mDescription, mCategory;
    private ImageView mImageView, mMessageRightArrow;
    /**
     * Maps a category name to a colour string for Color.parseColor, for example "#FF8800". The map
     * may be null, and then every category uses the default blue.
     */
    private HashMap<String, String> mCategoryColors;
    private View mViewUrgency;

    public InboxAllMsgViewHolder(InboxAllMsgItemBinding itemBinding, Context context, HashMap<String, String> categoryColors) {
        super(itemBinding.getRoot());
        mItemBinding = itemBinding;
        mContext = context;
        mRedDotText = mItemBinding.redDot;
        mTitle = mItemBinding.messageTitle;
        mCategory = mItemBinding.messageCategory;
        mDateTime = mItemBinding.date;
        mDescription = mItemBinding.detailTxt;
        mSender = mItemBinding.senderValue;
        mImageView = mItemBinding.messageBlueAll;
        mMessageRightArrow = mItemBinding.msgRightArrow;
        mViewUrgency = mItemBinding.viewUrgency;
        mRootElement = itemBinding.getRoot();
        mCategoryColors = categoryColors;
    }

    @Override
    public void bindData(Object data) {
        Message msg = (Message) data;
        if (msg != null) {
            // Unread rows get a visible red dot, a blue title and the enabled icon for their type;
            // read rows take the grey styling.
            if (msg.getIsRead()) {
                setGreyColorIcon(msg);
            } else {
                mRedDotText.setVisibility(View.VISIBLE);
                mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_0DA3D1));
                // The message type must not be null here, because equalsIgnoreCase is called on
                // it. A type other than the three named keeps the icon and arrow left by the
                // holder's previous bind.
                if (msg.getMessageType().equalsIgnoreCase("Notification")) {
                    mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.bell_enabled));
                    // Of the three types, only Note shows the right arrow, both here and in
                    // setGreyColorIcon.
                    mMessageRightArrow.setVisibility(View.GONE);
                } else if (msg.getMessageType().equalsIgnoreCase("Note")) {
                    mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.message_blue_all));
                    mMessageRightArrow.setVisibility(View.VISIBLE);
                } else if (msg.getMessageType().equalsIgnoreCase("Remainder")) {// Reminder
                    mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.alarm_enabled));
                    mMessageRightArrow.setVisibility(View.GONE);
                }
            }
            if (msg.getMessage() != null) {
                mDescription.setText(msg.getMessage());
            }
            if (msg.getSenderName() != null) {
                // A sentBy of "Self", in any case, shows "You". Otherwise a name "Ann" with sentBy
                // "Admin" shows "Ann (Admin)". Nothing is written when the sender name is null.
                if (msg.getSentBy() != null && !TextUtils.isEmpty(msg.getSentBy()) && msg.getSentBy().equalsIgnoreCase("Self"))
                    mSender.setText("You");
                else {
                    mSender.setText(msg.getSenderName() + " (" + msg.getSentBy() + ")");
                }
            }
            if (msg.getTimeStamp() != null) {
                // A difference of 0 shows the today string, 1 shows "1 " plus day_ago, and 2 to 15
                // show, for example, "7 " plus days_ago. Anything above 15 shows the date with its
                // month name. A negative difference also falls into the 15-or-less branch and uses
                // days_ago.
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
            // This holder hides the title when there is no subject, so a later bind must set it
            // back to VISIBLE.
            if (msg.getSubject() != null) {
                mTitle.setVisibility(View.VISIBLE);
                mTitle.setText(msg.getSubject());
            } else {
                mTitle.setVisibility(View.GONE);
            }
            if (msg.getMessage() != null) {
                mDescription.setText(msg.getMessage());
            }
            if (msg.getCategory() != null) {
                // "Uncategorized", in any case, hides the label. A null category leaves the label
                // as the previous bind set it.
                if (msg.getCategory().equalsIgnoreCase("Uncategorized")) {
                    mCategory.setVisibility(View.GONE);
                } else {
                    mCategory.setVisibility(View.VISIBLE);
                    mCategory.setText(msg.getCategory());
                    // A missing map or missing entry falls back to the default blue. A stored
                    // value that Color.parseColor cannot read throws IllegalArgumentException.
                    if (mCategoryColors == null || mCategoryColors.get(msg.getCategory()) == null) {
                        mCategory.setTextColor(mContext.getResources().getColor(R.color.color_0DA3D1));
                    } else {
                        mCategory.setTextColor(Color.parseColor(mCategoryColors.get(msg.getCategory())));
                    }
                }
            }
            // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not
            // they are urgent.
            if (msg.getIsUrgent()) {
                mViewUrgency.setVisibility(View.VISIBLE);
            } else {
                mViewUrgency.setVisibility(View.INVISIBLE);
            }

            // A new listener replaces the old one on each bind, so a recycled row always acts on
            // the message it shows now.
            mRootElement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The fourth event argument tells whether the message was already read before
                    // this click. The first click sends false after marking it read, and every
                    // later click sends true.
                    if (!msg.getIsRead()) {
                        msg.setIsRead(true);
                        setGreyColorIcon(msg);
                        EventBus.getDefault().post(new InboxItemClickEvent(msg.getMessageId(),"from_inbox_all",msg.getThreadId(),false,msg.getMessageType()));
                    } else {
                        EventBus.getDefault().post(new InboxItemClickEvent(msg.getMessageId(),"from_inbox_all",msg.getThreadId(),true,msg.getMessageType()));
                    }
                }
            });
        }

    }

    /**
     * Applies the read styling for the message's type. The red dot is made INVISIBLE rather than
     * GONE, so the row layout does not shift when a message becomes read on click. The message
     * type must not be null.
     */
    public void setGreyColorIcon(Message msg) {
        if (msg != null) {
            mRedDotText.setVisibility(View.INVISIBLE);
            mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_6D6D6D));
            if (msg.getMessageType().equalsIgnoreCase("Notification")) {
                mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.bell_disabeld));
                mMessageRightArrow.setVisibility(View.GONE);
            } else if (msg.getMessageType().equalsIgnoreCase("Note")) {
                mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.message_disabled));
                mMessageRightArrow.setVisibility(View.VISIBLE);
            } else if (msg.getMessageType().equalsIgnoreCase("Remainder")) {// Reminder
                mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.alarm_disabled));
                mMessageRightArrow.setVisibility(View.GONE);
            }
        }
    }

}
