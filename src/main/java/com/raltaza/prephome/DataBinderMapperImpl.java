/*
 * Turns an Android layout resource id plus an inflated root view into the matching data binding
 * object for each of this app's 39 bound layouts, and answers the reverse lookups the binding
 * runtime asks of a mapper. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local constant, then a switch on that constant checks the root view's tag string and constructs
 * the binding class. getLayoutId maps a tag string back to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString maps a binding variable id to its name through
 * InnerBrLookup. All three tables are static, filled once during class initialization and only
 * read afterwards.
 */
package com.raltaza.prephome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltaza.prephome.databinding.ActivityFingerPrintDetectionBindingImpl;
import com.raltaza.prephome.databinding.ActivityLoginBindingImpl;
import com.raltaza.prephome.databinding.ActivityMainBindingImpl;
import com.raltaza.prephome.databinding.AppBarMainBindingImpl;
import com.raltaza.prephome.databinding.ChangePasswordBindingImpl;
import com.raltaza.prephome.databinding.DashboardSubeventBindingImpl;
import com.raltaza.prephome.databinding.DashboardSubeventPrepBindingImpl;
import com.raltaza.prephome.databinding.DetailFragBindingImpl;
import com.raltaza.prephome.databinding.DocumentFragBindingImpl;
import com.raltaza.prephome.databinding.DocumentListItemBindingImpl;
import com.raltaza.prephome.databinding.DocumentUploadActivityBindingImpl;
import com.raltaza.prephome.databinding.FragmentAboutusBindingImpl;
import com.raltaza.prephome.databinding.FragmentAppSettingsBindingImpl;
import com.raltaza.prephome.databinding.FragmentComposeMessageBindingImpl;
import com.raltaza.prephome.databinding.FragmentFingerPrintRequestBindingImpl;
import com.raltaza.prephome.databinding.FragmentForgotPasswordBindingImpl;
import com.raltaza.prephome.databinding.FragmentLoginOptionBindingImpl;
import com.raltaza.prephome.databinding.FragmentNewPasswordBindingImpl;
import com.raltaza.prephome.databinding.FragmentScheduleBindingImpl;
import com.raltaza.prephome.databinding.HorizontalLstItemBindingImpl;
import com.raltaza.prephome.databinding.InboxAllFragBindingImpl;
import com.raltaza.prephome.databinding.InboxAllMsgItemBindingImpl;
import com.raltaza.prephome.databinding.InboxMainFragmentBindingImpl;
import com.raltaza.prephome.databinding.InboxMessagesFragBindingImpl;
import com.raltaza.prephome.databinding.InboxNotificationFragBindingImpl;
import com.raltaza.prephome.databinding.InboxRemainderFragBindingImpl;
import com.raltaza.prephome.databinding.LocatorFragLytBindingImpl;
import com.raltaza.prephome.databinding.MessageThreadActivityBindingImpl;
import com.raltaza.prephome.databinding.MessageThreadItemOtherPersonBindingImpl;
import com.raltaza.prephome.databinding.MessageThreadItemSelfBindingImpl;
import com.raltaza.prephome.databinding.MyProfileFragBindingImpl;
import com.raltaza.prephome.databinding.NavHeaderMainBindingImpl;
import com.raltaza.prephome.databinding.OrderFragLytBindingImpl;
import com.raltaza.prephome.databinding.OrderHistoryFragLytBindingImpl;
import com.raltaza.prephome.databinding.OrdersListItemBindingImpl;
import com.raltaza.prephome.databinding.PharmacyAddressFragBindingImpl;
import com.raltaza.prephome.databinding.PharmacyFragBindingImpl;
import com.raltaza.prephome.databinding.PharmacyItemBindingImpl;
import com.raltaza.prephome.databinding.UploadDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this app's layouts only; collectDependencies hands back one further mapper, so a null
 * from getDataBinder means "not one of these layouts" rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run densely from 1 to 39 and start at 1 on purpose: SparseIntArray.get
   * returns 0 for a key it does not hold, so 0 must stay free to mean "layout not handled here",
   * which getDataBinder tests with localizedLayoutId > 0.
   */
  private static final int LAYOUT_ACTIVITYFINGERPRINTDETECTION = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_APPBARMAIN = 4;

  private static final int LAYOUT_CHANGEPASSWORD = 5;

  private static final int LAYOUT_DASHBOARDSUBEVENT = 6;

  private static final int LAYOUT_DASHBOARDSUBEVENTPREP = 7;

  private static final int LAYOUT_DETAILFRAG = 8;

  private static final int LAYOUT_DOCUMENTFRAG = 9;

  private static final int LAYOUT_DOCUMENTLISTITEM = 10;

  private static final int LAYOUT_DOCUMENTUPLOADACTIVITY = 11;

  private static final int LAYOUT_FRAGMENTABOUTUS = 12;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 13;

  private static final int LAYOUT_FRAGMENTCOMPOSEMESSAGE = 14;

  private static final int LAYOUT_FRAGMENTFINGERPRINTREQUEST = 15;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 16;

  private static final int LAYOUT_FRAGMENTLOGINOPTION = 17;

  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 18;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 19;

  private static final int LAYOUT_HORIZONTALLSTITEM = 20;

  private static final int LAYOUT_INBOXALLFRAG = 21;

  private static final int LAYOUT_INBOXALLMSGITEM = 22;

  private static final int LAYOUT_INBOXMAINFRAGMENT = 23;

  private static final int LAYOUT_INBOXMESSAGESFRAG = 24;

  private static final int LAYOUT_INBOXNOTIFICATIONFRAG = 25;

  private static final int LAYOUT_INBOXREMAINDERFRAG = 26;

  private static final int LAYOUT_LOCATORFRAGLYT = 27;

  private static final int LAYOUT_MESSAGETHREADACTIVITY = 28;

  private static final int LAYOUT_MESSAGETHREADITEMOTHERPERSON = 29;

  private static final int LAYOUT_MESSAGETHREADITEMSELF = 30;

  private static final int LAYOUT_MYPROFILEFRAG = 31;

  private static final int LAYOUT_NAVHEADERMAIN = 32;

  private static final int LAYOUT_ORDERFRAGLYT = 33;

  private static final int LAYOUT_ORDERHISTORYFRAGLYT = 34;

  private static final int LAYOUT_ORDERSLISTITEM = 35;

  private static final int LAYOUT_PHARMACYADDRESSFRAG = 36;

  private static final int LAYOUT_PHARMACYFRAG = 37;

  private static final int LAYOUT_PHARMACYITEM = 38;

  private static final int LAYOUT_UPLOADDIALOG = 39;

  /**
   * Keys are R.layout resource ids, which are large and not contiguous, so a sparse array is used
   * instead of an indexed array; the initial capacity of 39 equals the number of puts below, so
   * filling it never grows the storage.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each layout needs four matching pieces kept in step: a LAYOUT_ constant, a put here, a case
    // in the single-view getDataBinder, and a tag entry in InnerLayoutIdLookup; leaving one out
    // makes that layout either return null or throw on its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finger_print_detection, LAYOUT_ACTIVITYFINGERPRINTDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password, LAYOUT_CHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_subevent, LAYOUT_DASHBOARDSUBEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_subevent_prep, LAYOUT_DASHBOARDSUBEVENTPREP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_frag, LAYOUT_DETAILFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_frag, LAYOUT_DOCUMENTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_list_item, LAYOUT_DOCUMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_upload_activity, LAYOUT_DOCUMENTUPLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aboutus, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compose_message, LAYOUT_FRAGMENTCOMPOSEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finger_print_request, LAYOUT_FRAGMENTFINGERPRINTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_option, LAYOUT_FRAGMENTLOGINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_lst_item, LAYOUT_HORIZONTALLSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_all_frag, LAYOUT_INBOXALLFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_all_msg_item, LAYOUT_INBOXALLMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_main_fragment, LAYOUT_INBOXMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_messages_frag, LAYOUT_INBOXMESSAGESFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_notification_frag, LAYOUT_INBOXNOTIFICATIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_remainder_frag, LAYOUT_INBOXREMAINDERFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locator_frag_lyt, LAYOUT_LOCATORFRAGLYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_thread_activity, LAYOUT_MESSAGETHREADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_thread_item_other_person, LAYOUT_MESSAGETHREADITEMOTHERPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_thread_item_self, LAYOUT_MESSAGETHREADITEMSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_profile_frag, LAYOUT_MYPROFILEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_frag_lyt, LAYOUT_ORDERFRAGLYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_history_frag_lyt, LAYOUT_ORDERHISTORYFRAGLYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_list_item, LAYOUT_ORDERSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_address_frag, LAYOUT_PHARMACYADDRESSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_frag, LAYOUT_PHARMACYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_item, LAYOUT_PHARMACYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_dialog, LAYOUT_UPLOADDIALOG);
  }

  /**
   * Builds the binding for a single root view: layoutId → local constant → tag check →
   * constructor. For example, R.layout.activity_login gives 2, the tag must equal
   * "layout/activity_login_0", and an ActivityLoginBindingImpl wrapping the view is returned. A
   * layout absent from the table returns null; a known layout with a null tag throws
   * RuntimeException; a known layout with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any unregistered layoutId, including 0, reads as 0 here, so the whole tag check is skipped
    // and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch so every case below can assume a non-null
      // value and name it in its message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next; since the
      // constants 1 to 39 each have a case, a registered layout never reaches the final return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFINGERPRINTDETECTION: {
          // The literal is the receiver of equals and the tag is the argument; because the tag is
          // an Object, a tag of any non-String type simply fails the comparison and ends in the
          // IllegalArgumentException below rather than a ClassCastException.
          if ("layout/activity_finger_print_detection_0".equals(tag)) {
            return new ActivityFingerPrintDetectionBindingImpl(component, view);
          }
          // Thrown when the view belongs to a registered layout but carries a tag other than the
          // single "_0" form listed for it; the received tag is put in the message to show what
          // was actually found.
          throw new IllegalArgumentException("The tag for activity_finger_print_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Same pattern as every case below: exact string match on "layout/<name>_0", then
          // construct with the caller's component and view.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORD: {
          if ("layout/change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSUBEVENT: {
          if ("layout/dashboard_subevent_0".equals(tag)) {
            return new DashboardSubeventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_subevent is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSUBEVENTPREP: {
          if ("layout/dashboard_subevent_prep_0".equals(tag)) {
            return new DashboardSubeventPrepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_subevent_prep is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAG: {
          if ("layout/detail_frag_0".equals(tag)) {
            return new DetailFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTFRAG: {
          if ("layout/document_frag_0".equals(tag)) {
            return new DocumentFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTLISTITEM: {
          if ("layout/document_list_item_0".equals(tag)) {
            return new DocumentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTUPLOADACTIVITY: {
          if ("layout/document_upload_activity_0".equals(tag)) {
            return new DocumentUploadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_upload_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_aboutus_0".equals(tag)) {
            return new FragmentAboutusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSETTINGS: {
          if ("layout/fragment_app_settings_0".equals(tag)) {
            return new FragmentAppSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSEMESSAGE: {
          if ("layout/fragment_compose_message_0".equals(tag)) {
            return new FragmentComposeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINGERPRINTREQUEST: {
          if ("layout/fragment_finger_print_request_0".equals(tag)) {
            return new FragmentFingerPrintRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finger_print_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINOPTION: {
          if ("layout/fragment_login_option_0".equals(tag)) {
            return new FragmentLoginOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPASSWORD: {
          if ("layout/fragment_new_password_0".equals(tag)) {
            return new FragmentNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALLSTITEM: {
          if ("layout/horizontal_lst_item_0".equals(tag)) {
            return new HorizontalLstItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_lst_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXALLFRAG: {
          if ("layout/inbox_all_frag_0".equals(tag)) {
            return new InboxAllFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_all_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXALLMSGITEM: {
          if ("layout/inbox_all_msg_item_0".equals(tag)) {
            return new InboxAllMsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_all_msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXMAINFRAGMENT: {
          if ("layout/inbox_main_fragment_0".equals(tag)) {
            return new InboxMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXMESSAGESFRAG: {
          if ("layout/inbox_messages_frag_0".equals(tag)) {
            return new InboxMessagesFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_messages_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXNOTIFICATIONFRAG: {
          if ("layout/inbox_notification_frag_0".equals(tag)) {
            return new InboxNotificationFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_notification_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXREMAINDERFRAG: {
          if ("layout/inbox_remainder_frag_0".equals(tag)) {
            return new InboxRemainderFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_remainder_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATORFRAGLYT: {
          if ("layout/locator_frag_lyt_0".equals(tag)) {
            return new LocatorFragLytBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for locator_frag_lyt is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGETHREADACTIVITY: {
          if ("layout/message_thread_activity_0".equals(tag)) {
            return new MessageThreadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_thread_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGETHREADITEMOTHERPERSON: {
          if ("layout/message_thread_item_other_person_0".equals(tag)) {
            return new MessageThreadItemOtherPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_thread_item_other_person is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGETHREADITEMSELF: {
          if ("layout/message_thread_item_self_0".equals(tag)) {
            return new MessageThreadItemSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_thread_item_self is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPROFILEFRAG: {
          if ("layout/my_profile_frag_0".equals(tag)) {
            return new MyProfileFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_profile_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGLYT: {
          if ("layout/order_frag_lyt_0".equals(tag)) {
            return new OrderFragLytBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_frag_lyt is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERHISTORYFRAGLYT: {
          if ("layout/order_history_frag_lyt_0".equals(tag)) {
            return new OrderHistoryFragLytBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_history_frag_lyt is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSLISTITEM: {
          if ("layout/orders_list_item_0".equals(tag)) {
            return new OrdersListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYADDRESSFRAG: {
          if ("layout/pharmacy_address_frag_0".equals(tag)) {
            return new PharmacyAddressFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_address_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYFRAG: {
          if ("layout/pharmacy_frag_0".equals(tag)) {
            return new PharmacyFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYITEM: {
          if ("layout/pharmacy_item_0".equals(tag)) {
            return new PharmacyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_item is invalid. Received: " + tag);
        }
        // Last registered layout, constant 39; a new layout would take constant 40 and need its
        // own case here.
        case  LAYOUT_UPLOADDIALOG: {
          if ("layout/upload_dialog_0".equals(tag)) {
            return new UploadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, telling the caller this
    // mapper has no binding for it.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null at once,
   * before views[0] is touched. For a registered layout only the first view's tag is checked, and
   * a null tag there throws; in every other path the method returns null, because no case here
   * builds a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, with the same 0-means-unknown rule.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: takes a tag such as "layout/pharmacy_item_0" and returns
   * R.layout.pharmacy_item. A null tag or a tag not in the table returns 0, which is the same "not
   * handled" value the sparse lookup uses, so a result from here can be passed straight to
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, so the result stays boxed until the null test;
    // unboxing it directly would throw NullPointerException for every unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Ids 0 to 6 are filled below, for example 4 gives
   * "loginRequest"; SparseArray.get returns null for any other id, negative or 7 and up, and that
   * null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call holding one new instance of the library's base-adapters
   * mapper; the capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new ArrayList is built per call, so a caller that changes the returned list does not
    // affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id names; being a nested class with its own static initializer,
   * its table is filled when sKeys is first read in convertBrIdToString, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 leaves room for one more than the 7 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 has an entry of its own, so convertBrIdToString(0) gives "_all" instead of null.
      sKeys.put(0, "_all");
      // Ids 1 to 6 are the remaining variable names, each stored under a distinct key, so no put
      // below overwrites an earlier one.
      sKeys.put(1, "password");
      sKeys.put(2, "subEvent");
      sKeys.put(3, "resetPasswordRequest");
      sKeys.put(4, "loginRequest");
      sKeys.put(5, "forgetpasswordRequest");
      sKeys.put(6, "username");
    }
  }

  /**
   * Holder class for tag-to-layout lookup, filled on first read of sKeys in getLayoutId. Its keys
   * are exactly the strings compared in the single-view switch, and its values are the same
   * R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here leads back to the same
   * case that accepts that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 39, HashMap sizes its table to the next power of two, 64, and only resizes
     * past 64 × 0.75 = 48 entries, so the 39 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Keys follow the form "layout/<layout name>_0"; a tag that differs in any character,
      // including case, is not found and getLayoutId returns 0 for it.
      sKeys.put("layout/activity_finger_print_detection_0", R.layout.activity_finger_print_detection);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/change_password_0", R.layout.change_password);
      sKeys.put("layout/dashboard_subevent_0", R.layout.dashboard_subevent);
      sKeys.put("layout/dashboard_subevent_prep_0", R.layout.dashboard_subevent_prep);
      sKeys.put("layout/detail_frag_0", R.layout.detail_frag);
      sKeys.put("layout/document_frag_0", R.layout.document_frag);
      sKeys.put("layout/document_list_item_0", R.layout.document_list_item);
      sKeys.put("layout/document_upload_activity_0", R.layout.document_upload_activity);
      sKeys.put("layout/fragment_aboutus_0", R.layout.fragment_aboutus);
      sKeys.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_compose_message_0", R.layout.fragment_compose_message);
      sKeys.put("layout/fragment_finger_print_request_0", R.layout.fragment_finger_print_request);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_login_option_0", R.layout.fragment_login_option);
      sKeys.put("layout/fragment_new_password_0", R.layout.fragment_new_password);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/horizontal_lst_item_0", R.layout.horizontal_lst_item);
      sKeys.put("layout/inbox_all_frag_0", R.layout.inbox_all_frag);
      sKeys.put("layout/inbox_all_msg_item_0", R.layout.inbox_all_msg_item);
      sKeys.put("layout/inbox_main_fragment_0", R.layout.inbox_main_fragment);
      sKeys.put("layout/inbox_messages_frag_0", R.layout.inbox_messages_frag);
      sKeys.put("layout/inbox_notification_frag_0", R.layout.inbox_notification_frag);
      sKeys.put("layout/inbox_remainder_frag_0", R.layout.inbox_remainder_frag);
      sKeys.put("layout/locator_frag_lyt_0", R.layout.locator_frag_lyt);
      sKeys.put("layout/message_thread_activity_0", R.layout.message_thread_activity);
      sKeys.put("layout/message_thread_item_other_person_0", R.layout.message_thread_item_other_person);
      sKeys.put("layout/message_thread_item_self_0", R.layout.message_thread_item_self);
      sKeys.put("layout/my_profile_frag_0", R.layout.my_profile_frag);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/order_frag_lyt_0", R.layout.order_frag_lyt);
      sKeys.put("layout/order_history_frag_lyt_0", R.layout.order_history_frag_lyt);
      sKeys.put("layout/orders_list_item_0", R.layout.orders_list_item);
      sKeys.put("layout/pharmacy_address_frag_0", R.layout.pharmacy_address_frag);
      sKeys.put("layout/pharmacy_frag_0", R.layout.pharmacy_frag);
      sKeys.put("layout/pharmacy_item_0", R.layout.pharmacy_item);
      // Final entry; the count of puts here, 39, matches both the lookup capacity above and the
      // number of constants, and that match is what keeps the two tables consistent.
      sKeys.put("layout/upload_dialog_0", R.layout.upload_dialog);
    }
  }
}
