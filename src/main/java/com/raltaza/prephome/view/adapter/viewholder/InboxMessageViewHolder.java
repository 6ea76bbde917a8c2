/*
 * Fills a row of the Note-only inbox list from a Message, using the same item layout as the other
 * inbox holders. bindData always shows the right arrow and the message icon, sets the read or
 * unread look, sender, relative date, subject, category colour and urgency marker, and then
 * installs a click listener. On the first click the listener marks the shared Message read, greys
 * the row through setGreyColorIcon and posts an InboxItemClickEvent tagged "from_inbox_message".
 * Later clicks still post, with the already-read flag set to true.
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

public class InboxMessageViewHolder extends BaseViewHolder {
    private InboxAllMsgItemBinding mItemBinding;
    private View mRootElement;
    private Context mContext;
    private RoboTextView mTitle, mDateTime, mSender, mRedDotText, mDescription, mCategory;
    private ImageView mImageView, mMessageArrow;
    private HashMap<String, String> mCategoryColors;
    private View mViewUrgency;

    public InboxMessageViewHolder(InboxAllMsgItemBinding itemBinding, Context context, HashMap<String, String> categoryColors) {
        super(itemBinding.getRoot());
        mItemBinding = itemBinding;
        mContext = context;
        mRedDotText = mItemBinding.redDot;
        mTitle = mItemBinding.messageTitle;
        mDateTime = mItemBinding.date;
        mDescription = mItemBinding.detailTxt;
        mSender = mItemBinding.senderValue;
        mImageView = mItemBinding.messageBlueAll;
        mMessageArrow = mItemBinding.msgRightArrow;
        mCategory = mItemBinding.messageCategory;
        mRootElement = itemBinding.getRoot();
        mViewUrgency = mItemBinding.viewUrgency;
        mCategoryColors = categoryColors;
    }

    @Override
    public void bindData(Object data) {
        Message msg = (Message) data;
        if (msg != null) {
            // The arrow is set on every bind because the layout is shared with the notification
            // holder, which hides it.
            mMessageArrow.setVisibility(View.VISIBLE);
            if (msg.getIsRead()) {
                setGreyColorIcon(msg);
            } else {
                mRedDotText.setVisibility(View.VISIBLE);
                mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_0DA3D1));
                // Unread rows use the blue message icon whatever the message type is; the type is
                // not read here.
                mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.message_blue_all));
            }
            if (msg.getMessage() != null) {
                mDescription.setText(msg.getMessage());
            }
            if (msg.getSenderName() != null) {
                if (msg.getSentBy() != null && !TextUtils.isEmpty(msg.getSentBy()) && msg.getSentBy().equalsIgnoreCase("Self"))
                    mSender.setText("You");
                else {
                    mSender.setText(msg.getSenderName() + " (" + msg.getSentBy() + ")");
                }
            }
            if (msg.getTimeStamp() != null) {
                long no_ofdays = DateUtil.getDaysDifference(msg.getTimeStamp());
                // 0 days shows today, 1 shows "1 " plus day_ago, and 2 to 15 show the count plus
                // days_ago. Larger differences show the date with its month name.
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
            // The title stays visible, and a null subject only empties its text.
            if (msg.getSubject() != null) {
                mTitle.setText(msg.getSubject());
            } else {
                mTitle.setText("");
            }
            if (msg.getMessage() != null) {
                mDescription.setText(msg.getMessage());
            }
            if (msg.getCategory() != null) {
                if (msg.getCategory().equalsIgnoreCase("Uncategorized")) {
                    mCategory.setVisibility(View.GONE);
                } else {
                    mCategory.setVisibility(View.VISIBLE);
                    mCategory.setText(msg.getCategory());
                    // Falls back to the default blue when the colour map is null or has no entry
                    // for this category.
                    if (mCategoryColors == null || mCategoryColors.get(msg.getCategory()) == null) {
                        mCategory.setTextColor(mContext.getResources().getColor(R.color.color_0DA3D1));
                    } else {
                        mCategory.setTextColor(Color.parseColor(mCategoryColors.get(msg.getCategory())));
                    }
                }
            }
            if (msg.getIsUrgent()) {
                mViewUrgency.setVisibility(View.VISIBLE);
            } else {
                mViewUrgency.setVisibility(View.INVISIBLE);
            }

            mRootElement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A first click sends false as the already-read flag after marking the message
                    // read; any later click sends true.
                    if (!msg.getIsRead()) {
                        msg.setIsRead(true);
                        setGreyColorIcon(msg);
                        EventBus.getDefault().post(new InboxItemClickEvent(msg.getMessageId(), "from_inbox_message",msg.getThreadId(),false,msg.getMessageType()));
                    } else {
                        EventBus.getDefault().post(new InboxItemClickEvent(msg.getMessageId(), "from_inbox_message",msg.getThreadId(),true,msg.getMessageType()));
                    }
                }
            });
        }

    }
    /**
     * Read styling shared by bindData and the click listener: the red dot becomes INVISIBLE to
     * keep its space, the title turns grey and the icon switches to message_disabled.
     */
    public void setGreyColorIcon(Message msg) {
        if (msg != null) {
            mRedDotText.setVisibility(View.INVISIBLE);
            mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_6D6D6D));
            mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.message_disabled));
        }
    }

}
