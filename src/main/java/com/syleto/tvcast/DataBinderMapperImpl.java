/*
 * Turns a layout key into the binding object for an inflated view. A static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP once, mapping each R.layout key to a private index from 1 to 109.
 * getDataBinder looks the key up and checks the view's tag. It then picks one of three switches by
 * the block of fifty that holds the index, and wraps the view in the binding class paired with
 * that case. Keys absent from the table yield null, and collectDependencies lists three further
 * mappers from other packages. The index constants, the table entries and the switch cases must be
 * kept in step with one another.
 */
package com.syleto.tvcast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tvcast.chromecast.tv.syleto.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AlbumFragmentBinding;
import app.databinding.AlbumDetailBinding2;
import app.databinding.RemoteControlBinding;
import app.databinding.RemoteFullBinding;
import app.databinding.RecyclerBinding;
import app.databinding.ChannelControlBinding;
import app.databinding.CastBindingImpl;
import app.databinding.CastImageSourceBinding;
import app.databinding.ConnectDeviceBindingImpl;
import app.databinding.ConnectDeviceBinding;
import app.databinding.CardConfirmBinding;
import app.databinding.CloseableContentBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ChannelListBinding2;
import app.databinding.DialogMessageBinding;
import app.databinding.DirectMirrorBinding;
import app.databinding.DisconnectBindingImpl;
import app.databinding.DirectionPadBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.DeviceItemBinding2;
import app.databinding.DirectionalPadBinding;
import app.databinding.FaqBinding;
import app.databinding.FileItemBinding;
import app.databinding.FileItemBinding2;
import app.databinding.FileItemBindingImpl;
import app.databinding.FileListBinding;
import app.databinding.FolderItemBinding;
import app.databinding.FragmentHostBinding;
import app.databinding.FirstYearDiscountBinding;
import app.databinding.FeedbackBindingImpl;
import app.databinding.GiftBoxBinding;
import app.databinding.GotItBinding;
import app.databinding.GotItDialogBinding;
import app.databinding.GoogleDriveBinding2;
import app.databinding.HowToUseBindingImpl;
import app.databinding.ImagesFragmentBinding;
import app.databinding.ImagePreviewBinding;
import app.databinding.ImageTitleBindingImpl;
import app.databinding.IconNameItemBinding;
import app.databinding.ItemIconNameBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.InputDialogBinding;
import app.databinding.ItemAppBinding;
import app.databinding.LanguageBindingImpl;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.LoadingImageBinding;
import app.databinding.LoadingStateBindingImpl;
import app.databinding.LoadingMessageBinding;
import app.databinding.MainBinding;
import app.databinding.MainBinding2;
import app.databinding.MainTabBinding;
import app.databinding.MediaControlBinding;
import app.databinding.MediaPreviewBinding;
import app.databinding.MediaTypesBindingImpl;
import app.databinding.MusicBindingImpl;
import app.databinding.NotFoundDeviceBinding;
import app.databinding.NumberPadBindingImpl;
import app.databinding.OnboardingBinding;
import app.databinding.PlayAudioBinding2;
import app.databinding.PlayVideoBinding;
import app.databinding.PlayerControlsBindingImpl;
import app.databinding.PremiumBinding;
import app.databinding.PremiumCardBinding;
import app.databinding.PremiumPlanItemBinding;
import app.databinding.PremiumPromoBinding;
import app.databinding.PremiumTermsBinding;
import app.databinding.PremiumUpgradeBindingImpl;
import app.databinding.PlanItemBinding;
import app.databinding.PromoCardBinding;
import app.databinding.PinCodeBinding2;
import app.databinding.RemoteControlBinding2;
import app.databinding.RemoteControlBinding8;
import app.databinding.RemoteControlBinding9;
import app.databinding.RemoteControlBinding4;
import app.databinding.RemoteControlBindingImpl;
import app.databinding.RemoteControlBindingImpl2;
import app.databinding.RemoteControlBindingImpl3;
import app.databinding.RemoteDirectionalBinding;
import app.databinding.RemoteKeypadBinding;
import app.databinding.RemoteKeypadBinding2;
import app.databinding.RemoteHomeBinding;
import app.databinding.RemoteMainBinding;
import app.databinding.RemotePagerBinding;
import app.databinding.RemoteNavigationBindingImpl;
import app.databinding.ScreenMirrorBindingImpl;
import app.databinding.SettingBinding2;
import app.databinding.SpecialOfferBinding2;
import app.databinding.StartButtonBinding;
import app.databinding.SubscriptionPlanBinding;
import app.databinding.TouchPadBinding2;
import app.databinding.TouchPadBinding3;
import app.databinding.TouchPadBindingImpl;
import app.databinding.TouchPadFragmentBinding;
import app.databinding.TitleBarBinding;
import app.databinding.ToastMessageBinding;
import app.databinding.ToolbarAppBindingImpl;
import app.databinding.CastHeaderBinding;
import app.databinding.TutorialBinding;
import app.databinding.VideosFragmentBinding;
import app.databinding.VideoQualityBindingImpl;
import app.databinding.VolumeBindingImpl;
import app.databinding.WebMirrorBinding;
import app.databinding.WebViewBinding;
import app.databinding.YoutubeVideoBinding;
import app.databinding.BottomTabItemBindingImpl;
import app.databinding.ChannelRemoteBindingImpl;
import app.databinding.DirectionalPadBindingImpl;
import app.databinding.ExperienceBinding;

/**
 * Keeps no per-instance state, because every lookup goes through the static table, so any number
 * of instances answer the same way. It overrides the two getDataBinder overloads, getLayoutId,
 * convertBrIdToString and collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 on purpose. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as an unknown layout, so a layout given index 0 could never be
   * dispatched. The indices run without gaps up to 109, in the same order as the table entries and
   * the switch cases.
   */
  private static final int LAYOUT_ACTIONCHANGECHANNEL = 1;

  private static final int LAYOUT_ACTIONCHANGEVOLUM = 2;

  private static final int LAYOUT_ACTIONDIRECTIONALLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYALBUMDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCASTIMAGE = 5;

  private static final int LAYOUT_ACTIVITYCASTIMAGEMEDIASOURCE = 6;

  private static final int LAYOUT_ACTIVITYCONNECTDEVICE = 7;

  private static final int LAYOUT_ACTIVITYFAQ = 8;

  private static final int LAYOUT_ACTIVITYGGDRIVER = 9;

  private static final int LAYOUT_ACTIVITYIMAGES = 10;

  private static final int LAYOUT_ACTIVITYINTRO = 11;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMIRRORGUIDE = 14;

  private static final int LAYOUT_ACTIVITYMUSIC = 15;

  private static final int LAYOUT_ACTIVITYPLAYAUDIO = 16;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 17;

  private static final int LAYOUT_ACTIVITYQUICKCASTGUIDE = 18;

  private static final int LAYOUT_ACTIVITYREMOTE = 19;

  private static final int LAYOUT_ACTIVITYREMOTEGUIDE = 20;

  private static final int LAYOUT_ACTIVITYSCREENMIRROR = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYVIDEOS = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  private static final int LAYOUT_BUTTONREMOTEVIEW = 25;

  private static final int LAYOUT_FRAGMENTADSLOADING = 26;

  private static final int LAYOUT_FRAGMENTALBUMTAB = 27;

  private static final int LAYOUT_FRAGMENTALLFILETAB = 28;

  private static final int LAYOUT_FRAGMENTCAST = 29;

  private static final int LAYOUT_FRAGMENTCASTCONFIRMDIALOG = 30;

  private static final int LAYOUT_FRAGMENTCHANNELLIST = 31;

  private static final int LAYOUT_FRAGMENTDEVICECONNECTEDDIALOG = 32;

  private static final int LAYOUT_FRAGMENTDIRECTMIRROR = 33;

  private static final int LAYOUT_FRAGMENTDISCONNECTDIALOG = 34;

  private static final int LAYOUT_FRAGMENTEXITDIALOG = 35;

  private static final int LAYOUT_FRAGMENTFAQ = 36;

  private static final int LAYOUT_FRAGMENTFIRSTYEARDISOUNTDIALOG = 37;

  private static final int LAYOUT_FRAGMENTHOWTOCONNECTDIALOG = 38;

  private static final int LAYOUT_FRAGMENTHOWTOUSE = 39;

  private static final int LAYOUT_FRAGMENTKEYFUNCTIONDIALOG = 40;

  private static final int LAYOUT_FRAGMENTKEYBOARDDIALOG = 41;

  private static final int LAYOUT_FRAGMENTMEDIADIALOG = 42;

  private static final int LAYOUT_FRAGMENTMEDIAPREVIEWDIALOG = 43;

  private static final int LAYOUT_FRAGMENTPINCODEDIALOG = 44;

  private static final int LAYOUT_FRAGMENTPREMIUMDIALOG = 45;

  private static final int LAYOUT_FRAGMENTQUICKCASTGUIDEDIALOG = 46;

  private static final int LAYOUT_FRAGMENTRATINGDIALOG = 47;

  private static final int LAYOUT_FRAGMENTREMOTE = 48;

  private static final int LAYOUT_FRAGMENTREMOTEANDROID = 49;

  /**
   * Last index of block 0, since (50 - 1) / 50 = 0. If a constant's value is changed so that it
   * lands in another block, its case must move into that block's switch. Otherwise the index is
   * sent to a switch with no matching case, and getDataBinder returns null for that layout.
   */
  private static final int LAYOUT_FRAGMENTREMOTEGENERAL = 50;

  /**
   * First index of block 1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTREMOTELG = 51;

  private static final int LAYOUT_FRAGMENTREMOTEROKU = 52;

  private static final int LAYOUT_FRAGMENTREMOTESAMSUNG = 53;

  private static final int LAYOUT_FRAGMENTREMOTESONY = 54;

  private static final int LAYOUT_FRAGMENTSAMSUNGCONNECTDIALOG = 55;

  private static final int LAYOUT_FRAGMENTSEARCHDEVICEBOTTOMSHEET = 56;

  private static final int LAYOUT_FRAGMENTSETTING = 57;

  private static final int LAYOUT_FRAGMENTSMARTMIRROR = 58;

  private static final int LAYOUT_FRAGMENTSPECIALOFFERDIALOG = 59;

  private static final int LAYOUT_FRAGMENTVIDEOQUANLITYBOTTOMSHEET = 60;

  private static final int LAYOUT_FRAGMENTWAITINGDIALOG = 61;

  private static final int LAYOUT_FRAGMENTWATCHVIDEODIALOG = 62;

  private static final int LAYOUT_FRAGMENTWEBMIRROR = 63;

  private static final int LAYOUT_ITEMAPPLAYOUT = 64;

  private static final int LAYOUT_ITEMBOTTOMBARLAYOUT = 65;

  private static final int LAYOUT_ITEMBOTTOMBARVIEW = 66;

  private static final int LAYOUT_ITEMCASTDEVICELAYOUT = 67;

  private static final int LAYOUT_ITEMCASTMENULAYOUT = 68;

  private static final int LAYOUT_ITEMDRIVERLAYOUT = 69;

  private static final int LAYOUT_ITEMEMPTYDEVICEVIEW = 70;

  private static final int LAYOUT_ITEMFEATURELAYOUT = 71;

  private static final int LAYOUT_ITEMFILEITEMLAYOUT = 72;

  private static final int LAYOUT_ITEMFOLDERITEMLAYOUT = 73;

  private static final int LAYOUT_ITEMGIFTVIEW = 74;

  private static final int LAYOUT_ITEMIMAGECONTROLVIEW = 75;

  private static final int LAYOUT_ITEMIMAGEVIEWLAYOUT = 76;

  private static final int LAYOUT_ITEMINTROLAYOUT = 77;

  private static final int LAYOUT_ITEMLANGUAGELAYOUT = 78;

  private static final int LAYOUT_ITEMMEDIACONTROLVIEW = 79;

  private static final int LAYOUT_ITEMMEDIASOURCELAYOUT = 80;

  private static final int LAYOUT_ITEMMUSICLAYOUT = 81;

  private static final int LAYOUT_ITEMPREMIUMPOLICYTERMS = 82;

  private static final int LAYOUT_ITEMPREMIUMUPDATETRIALLAYOUT = 83;

  private static final int LAYOUT_ITEMPREMIUMUPGRADEITEMLAYOUT = 84;

  private static final int LAYOUT_ITEMPREMIUMUPGRADENEWITEMLAYOUT = 85;

  private static final int LAYOUT_ITEMPREMIUMUPGRADEVIEWLAYOUT = 86;

  private static final int LAYOUT_ITEMPREMIUMVIEW = 87;

  private static final int LAYOUT_ITEMSETTINGHEADER = 88;

  private static final int LAYOUT_ITEMSETTINGLAYOUT = 89;

  private static final int LAYOUT_ITEMYOUTUBELAYOUT = 90;

  private static final int LAYOUT_REMOTELAYOUT1ANDROID = 91;

  private static final int LAYOUT_REMOTELAYOUT1LG = 92;

  private static final int LAYOUT_REMOTELAYOUT1SAMSUNG = 93;

  private static final int LAYOUT_REMOTELAYOUT1SONY = 94;

  private static final int LAYOUT_REMOTELAYOUT2ANDROID = 95;

  private static final int LAYOUT_REMOTELAYOUT2LG = 96;

  private static final int LAYOUT_REMOTELAYOUT2SAMSUNG = 97;

  private static final int LAYOUT_REMOTELAYOUT2SONY = 98;

  private static final int LAYOUT_REMOTELAYOUT3ANDROID = 99;

  /**
   * Last index of block 1: (100 - 1) / 50 = 1, because integer division drops the remainder 49.
   */
  private static final int LAYOUT_REMOTELAYOUT3LG = 100;

  /**
   * First index of block 2, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_REMOTELAYOUT3SAMSUNG = 101;

  private static final int LAYOUT_REMOTELAYOUT4ANDROID = 102;

  private static final int LAYOUT_REMOTELAYOUT4LG = 103;

  private static final int LAYOUT_REMOTELAYOUT5LG = 104;

  private static final int LAYOUT_REMOTELAYOUTDIRECTIONAL = 105;

  private static final int LAYOUT_REMOTELAYOUTTOUCH = 106;

  private static final int LAYOUT_TOOLBARAPP = 107;

  private static final int LAYOUT_TOOLBARLANGUAGE = 108;

  /**
   * Highest index. A layout added after it would take 110, giving (110 - 1) / 50 = 2, so its case
   * would belong in the third switch. Index 151 is the first that would need a fourth block and a
   * new if in getDataBinder.
   */
  private static final int LAYOUT_TOOLBARMAIN = 109;

  /**
   * Maps each R.layout key to one of the private indices above. The value 109 is only the starting
   * capacity; it equals the number of entries put below, so filling the table needs no growth.
   * Being public and static, the table is shared by every instance and is reachable from outside
   * the class.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Runs once, when the class is initialized and before any method here can execute, so every
    // lookup sees all 109 entries. SparseIntArray keeps its keys sorted and finds them by binary
    // search, so the order of these put calls does not affect lookups; it only mirrors the
    // numbering. If two entries used the same key, the later put would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_change_channel, LAYOUT_ACTIONCHANGECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_change_volum, LAYOUT_ACTIONCHANGEVOLUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_directional_layout, LAYOUT_ACTIONDIRECTIONALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_detail, LAYOUT_ACTIVITYALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_image, LAYOUT_ACTIVITYCASTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_image_media_source, LAYOUT_ACTIVITYCASTIMAGEMEDIASOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_device, LAYOUT_ACTIVITYCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gg_driver, LAYOUT_ACTIVITYGGDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images, LAYOUT_ACTIVITYIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mirror_guide, LAYOUT_ACTIVITYMIRRORGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_audio, LAYOUT_ACTIVITYPLAYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quickcast_guide, LAYOUT_ACTIVITYQUICKCASTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote, LAYOUT_ACTIVITYREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_guide, LAYOUT_ACTIVITYREMOTEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_mirror, LAYOUT_ACTIVITYSCREENMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos, LAYOUT_ACTIVITYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_remote_view, LAYOUT_BUTTONREMOTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ads_loading, LAYOUT_FRAGMENTADSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_tab, LAYOUT_FRAGMENTALBUMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_file_tab, LAYOUT_FRAGMENTALLFILETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cast, LAYOUT_FRAGMENTCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cast_confirm_dialog, LAYOUT_FRAGMENTCASTCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_list, LAYOUT_FRAGMENTCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_connected_dialog, LAYOUT_FRAGMENTDEVICECONNECTEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direct_mirror, LAYOUT_FRAGMENTDIRECTMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disconnect_dialog, LAYOUT_FRAGMENTDISCONNECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit_dialog, LAYOUT_FRAGMENTEXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_year_disount_dialog, LAYOUT_FRAGMENTFIRSTYEARDISOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_to_connect_dialog, LAYOUT_FRAGMENTHOWTOCONNECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_to_use, LAYOUT_FRAGMENTHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_function_dialog, LAYOUT_FRAGMENTKEYFUNCTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keyboard_dialog, LAYOUT_FRAGMENTKEYBOARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_dialog, LAYOUT_FRAGMENTMEDIADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_preview_dialog, LAYOUT_FRAGMENTMEDIAPREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_code_dialog, LAYOUT_FRAGMENTPINCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_dialog, LAYOUT_FRAGMENTPREMIUMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quickcast_guide_dialog, LAYOUT_FRAGMENTQUICKCASTGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_dialog, LAYOUT_FRAGMENTRATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote, LAYOUT_FRAGMENTREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_android, LAYOUT_FRAGMENTREMOTEANDROID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_general, LAYOUT_FRAGMENTREMOTEGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_lg, LAYOUT_FRAGMENTREMOTELG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_roku, LAYOUT_FRAGMENTREMOTEROKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_samsung, LAYOUT_FRAGMENTREMOTESAMSUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_sony, LAYOUT_FRAGMENTREMOTESONY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_samsung_connect_dialog, LAYOUT_FRAGMENTSAMSUNGCONNECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_device_bottom_sheet, LAYOUT_FRAGMENTSEARCHDEVICEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_mirror, LAYOUT_FRAGMENTSMARTMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_offer_dialog, LAYOUT_FRAGMENTSPECIALOFFERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_quanlity_bottom_sheet, LAYOUT_FRAGMENTVIDEOQUANLITYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waiting_dialog, LAYOUT_FRAGMENTWAITINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_video_dialog, LAYOUT_FRAGMENTWATCHVIDEODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_mirror, LAYOUT_FRAGMENTWEBMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_layout, LAYOUT_ITEMAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_bar_layout, LAYOUT_ITEMBOTTOMBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_bar_view, LAYOUT_ITEMBOTTOMBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cast_device_layout, LAYOUT_ITEMCASTDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cast_menu_layout, LAYOUT_ITEMCASTMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_layout, LAYOUT_ITEMDRIVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_device_view, LAYOUT_ITEMEMPTYDEVICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_layout, LAYOUT_ITEMFEATURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_item_layout, LAYOUT_ITEMFILEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_item_layout, LAYOUT_ITEMFOLDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_view, LAYOUT_ITEMGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_control_view, LAYOUT_ITEMIMAGECONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_view_layout, LAYOUT_ITEMIMAGEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intro_layout, LAYOUT_ITEMINTROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_layout, LAYOUT_ITEMLANGUAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_control_view, LAYOUT_ITEMMEDIACONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_source_layout, LAYOUT_ITEMMEDIASOURCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_layout, LAYOUT_ITEMMUSICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_policy_terms, LAYOUT_ITEMPREMIUMPOLICYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_update_trial_layout, LAYOUT_ITEMPREMIUMUPDATETRIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_upgrade_item_layout, LAYOUT_ITEMPREMIUMUPGRADEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_upgrade_new_item_layout, LAYOUT_ITEMPREMIUMUPGRADENEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_upgrade_view_layout, LAYOUT_ITEMPREMIUMUPGRADEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_view, LAYOUT_ITEMPREMIUMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_header, LAYOUT_ITEMSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_layout, LAYOUT_ITEMSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_youtube_layout, LAYOUT_ITEMYOUTUBELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_1_android, LAYOUT_REMOTELAYOUT1ANDROID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_1_lg, LAYOUT_REMOTELAYOUT1LG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_1_samsung, LAYOUT_REMOTELAYOUT1SAMSUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_1_sony, LAYOUT_REMOTELAYOUT1SONY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_2_android, LAYOUT_REMOTELAYOUT2ANDROID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_2_lg, LAYOUT_REMOTELAYOUT2LG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_2_samsung, LAYOUT_REMOTELAYOUT2SAMSUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_2_sony, LAYOUT_REMOTELAYOUT2SONY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_3_android, LAYOUT_REMOTELAYOUT3ANDROID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_3_lg, LAYOUT_REMOTELAYOUT3LG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_3_samsung, LAYOUT_REMOTELAYOUT3SAMSUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_4_android, LAYOUT_REMOTELAYOUT4ANDROID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_4_lg, LAYOUT_REMOTELAYOUT4LG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_5_lg, LAYOUT_REMOTELAYOUT5LG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_directional, LAYOUT_REMOTELAYOUTDIRECTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_layout_touch, LAYOUT_REMOTELAYOUTTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_app, LAYOUT_TOOLBARAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_language, LAYOUT_TOOLBARLANGUAGE);
    // Last of the 109 entries, and each constant from 1 to 109 is put exactly once. Adding a
    // layout takes three matching steps: a new constant, a put here, and a case in the switch its
    // block selects. Leaving out the put makes getDataBinder return null for that layout even
    // though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
  }

  /**
   * Returns the other mappers to consult alongside this one. Each call builds a new list holding
   * fresh mapper instances. The initial capacity of 3 matches the three adds, so the list never
   * resizes. The order is the library's base adapters mapper first, then the two from other
   * packages.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required here, because all three classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syleto.browser.DataBinderMapperImpl());
    result.add(new com.syleto.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. Example: a key mapped to index 29 gives
   * block (29 - 1) / 50 = 0. In that switch, case LAYOUT_FRAGMENTCAST requires the tag
   * "layout/fragment_cast_0" and returns new CastBindingImpl(view). The component argument is not
   * read on any path, and the method returns either a new binding, null, or an exception.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A key that was never put in the static table comes back as 0, SparseIntArray's default for a
    // missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this class's 109. Skipping to the final return null
    // leaves the view untouched and its tag unread.
    if(localizedLayoutId > 0) {
      // The tag is read once, and the single value is compared in whichever case matches, so the
      // view is not queried again.
      final Object tag = view.getTag();
      // This check runs before the block is chosen. An untagged view of any known layout therefore
      // fails here with a plain RuntimeException, not with the per-layout IllegalArgumentException
      // further down.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50 ids
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 covers indices 1 to 50: index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49 / 50
      // = 0. At most one of the three ifs is true, because block holds a single value.
      if(block == 0) {
        // Every case body ends in either return or throw, so no case needs a break and none can
        // fall through into the next.
        switch(localizedLayoutId) {
          // Every case has the same shape. It compares the tag with one literal, returns a new
          // binding wrapping the view on a match, and otherwise throws. The literal is the layout
          // name with the prefix layout/ and the suffix _0.
          case  LAYOUT_ACTIONCHANGECHANNEL: {
            // The literal is the receiver of equals, so a tag of any non-String type just compares
            // unequal and reaches the throw, with no ClassCastException.
            if("layout/action_change_channel_0".equals(tag)) {
              return new ChannelControlBinding(view);
            }
            // The message names the layout and appends the received tag through string
            // concatenation, which calls the tag's toString. The tag is known to be non-null at
            // this point.
            throw new IllegalArgumentException("The tag for action_change_channel is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIONCHANGEVOLUM: {
            if("layout/action_change_volum_0".equals(tag)) {
              return new VolumeBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for action_change_volum is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIONDIRECTIONALLAYOUT: {
            if("layout/action_directional_layout_0".equals(tag)) {
              // DirectionPadBinding is paired with index 3 only. The similarly named
              // DirectionalPadBinding and DirectionalPadBindingImpl belong to indices 93 and 105.
              // Check the case, not the class name, before changing any of the three.
              return new DirectionPadBinding(view);
            }
            throw new IllegalArgumentException("The tag for action_directional_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYALBUMDETAIL: {
            if("layout/activity_album_detail_0".equals(tag)) {
              return new AlbumDetailBinding2(view);
            }
            throw new IllegalArgumentException("The tag for activity_album_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCASTIMAGE: {
            if("layout/activity_cast_image_0".equals(tag)) {
              // The class returned for a layout is fixed only by this pairing: index 5 gets
              // MainBinding, while index 13 gets MainBinding2. Class names do not follow layout
              // names, so the case is the only reliable record of which class each layout yields.
              return new MainBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_cast_image is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCASTIMAGEMEDIASOURCE: {
            if("layout/activity_cast_image_media_source_0".equals(tag)) {
              return new CastImageSourceBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_cast_image_media_source is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONNECTDEVICE: {
            if("layout/activity_connect_device_0".equals(tag)) {
              // ConnectDeviceBindingImpl serves index 7 here. ConnectDeviceBinding, a different
              // class, serves index 56 in the second switch.
              return new ConnectDeviceBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_connect_device is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFAQ: {
            if("layout/activity_faq_0".equals(tag)) {
              // Index 8 returns MainTabBinding, while index 36 returns FaqBinding, so the two
              // layouts whose names mention faq are bound by different classes.
              return new MainTabBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGGDRIVER: {
            if("layout/activity_gg_driver_0".equals(tag)) {
              return new GoogleDriveBinding2(view);
            }
            throw new IllegalArgumentException("The tag for activity_gg_driver is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYIMAGES: {
            if("layout/activity_images_0".equals(tag)) {
              return new ImagesFragmentBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_images is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINTRO: {
            if("layout/activity_intro_0".equals(tag)) {
              return new OnboardingBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLANGUAGE: {
            if("layout/activity_language_0".equals(tag)) {
              // LanguageBindingImpl serves index 12 and LanguageItemBindingImpl serves index 78.
              // Each class appears in exactly one case.
              return new LanguageBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if("layout/activity_main_0".equals(tag)) {
              return new MainBinding2(view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMIRRORGUIDE: {
            if("layout/activity_mirror_guide_0".equals(tag)) {
              // GotItBinding here and GotItDialogBinding at index 20 are distinct classes for two
              // distinct layouts. Swapping the two returns would give each layout the other's
              // class.
              return new GotItBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_mirror_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMUSIC: {
            if("layout/activity_music_0".equals(tag)) {
              return new MusicBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLAYAUDIO: {
            if("layout/activity_play_audio_0".equals(tag)) {
              return new PlayAudioBinding2(view);
            }
            throw new IllegalArgumentException("The tag for activity_play_audio is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLAYVIDEO: {
            if("layout/activity_play_video_0".equals(tag)) {
              return new PlayVideoBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYQUICKCASTGUIDE: {
            if("layout/activity_quickcast_guide_0".equals(tag)) {
              return new TutorialBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_quickcast_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREMOTE: {
            if("layout/activity_remote_0".equals(tag)) {
              return new FragmentHostBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_remote is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREMOTEGUIDE: {
            if("layout/activity_remote_guide_0".equals(tag)) {
              return new GotItDialogBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_remote_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSCREENMIRROR: {
            if("layout/activity_screen_mirror_0".equals(tag)) {
              return new ScreenMirrorBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_screen_mirror is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            if("layout/activity_splash_0".equals(tag)) {
              // Index 22 returns LoadingImageBinding, index 26 LoadingStateBindingImpl and index
              // 61 LoadingMessageBinding: three distinct classes, one per layout.
              return new LoadingImageBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIDEOS: {
            if("layout/activity_videos_0".equals(tag)) {
              return new VideosFragmentBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBVIEW: {
            if("layout/activity_web_view_0".equals(tag)) {
              return new WebViewBinding(view);
            }
            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
          }
          case  LAYOUT_BUTTONREMOTEVIEW: {
            if("layout/button_remote_view_0".equals(tag)) {
              return new ImageTitleBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for button_remote_view is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADSLOADING: {
            if("layout/fragment_ads_loading_0".equals(tag)) {
              return new LoadingStateBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_ads_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALBUMTAB: {
            if("layout/fragment_album_tab_0".equals(tag)) {
              return new AlbumFragmentBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_album_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALLFILETAB: {
            if("layout/fragment_all_file_tab_0".equals(tag)) {
              return new FileListBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_file_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCAST: {
            if("layout/fragment_cast_0".equals(tag)) {
              return new CastBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_cast is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCASTCONFIRMDIALOG: {
            if("layout/fragment_cast_confirm_dialog_0".equals(tag)) {
              // ConfirmDialogBinding serves index 30 and ConfirmDialogBinding2 serves index 35.
              // Exchanging them would hand each dialog layout the other's binding class.
              return new ConfirmDialogBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_cast_confirm_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANNELLIST: {
            if("layout/fragment_channel_list_0".equals(tag)) {
              return new ChannelListBinding2(view);
            }
            throw new IllegalArgumentException("The tag for fragment_channel_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEVICECONNECTEDDIALOG: {
            if("layout/fragment_device_connected_dialog_0".equals(tag)) {
              return new DialogMessageBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_device_connected_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDIRECTMIRROR: {
            if("layout/fragment_direct_mirror_0".equals(tag)) {
              return new DirectMirrorBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_direct_mirror is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDISCONNECTDIALOG: {
            if("layout/fragment_disconnect_dialog_0".equals(tag)) {
              return new DisconnectBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_disconnect_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXITDIALOG: {
            if("layout/fragment_exit_dialog_0".equals(tag)) {
              return new ConfirmDialogBinding2(view);
            }
            throw new IllegalArgumentException("The tag for fragment_exit_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFAQ: {
            if("layout/fragment_faq_0".equals(tag)) {
              return new FaqBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFIRSTYEARDISOUNTDIALOG: {
            if("layout/fragment_first_year_disount_dialog_0".equals(tag)) {
              return new FirstYearDiscountBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_first_year_disount_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOWTOCONNECTDIALOG: {
            if("layout/fragment_how_to_connect_dialog_0".equals(tag)) {
              return new ExperienceBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_how_to_connect_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOWTOUSE: {
            if("layout/fragment_how_to_use_0".equals(tag)) {
              return new HowToUseBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_how_to_use is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKEYFUNCTIONDIALOG: {
            if("layout/fragment_key_function_dialog_0".equals(tag)) {
              // RemoteControlBinding is one of eight classes that share this stem, and each serves
              // exactly one index. RemoteControlBinding2, 4, 8 and 9 serve 54, 95, 49 and 50.
              // RemoteControlBindingImpl, Impl2 and Impl3 serve 94, 96 and 52. Trace the case
              // before moving any of them.
              return new RemoteControlBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_key_function_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKEYBOARDDIALOG: {
            if("layout/fragment_keyboard_dialog_0".equals(tag)) {
              return new InputDialogBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_keyboard_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMEDIADIALOG: {
            if("layout/fragment_media_dialog_0".equals(tag)) {
              return new MediaTypesBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_media_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMEDIAPREVIEWDIALOG: {
            if("layout/fragment_media_preview_dialog_0".equals(tag)) {
              return new MediaPreviewBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_media_preview_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPINCODEDIALOG: {
            if("layout/fragment_pin_code_dialog_0".equals(tag)) {
              return new PinCodeBinding2(view);
            }
            throw new IllegalArgumentException("The tag for fragment_pin_code_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPREMIUMDIALOG: {
            if("layout/fragment_premium_dialog_0".equals(tag)) {
              return new PremiumBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_premium_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTQUICKCASTGUIDEDIALOG: {
            if("layout/fragment_quickcast_guide_dialog_0".equals(tag)) {
              return new CloseableContentBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_quickcast_guide_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRATINGDIALOG: {
            if("layout/fragment_rating_dialog_0".equals(tag)) {
              return new FeedbackBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_rating_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMOTE: {
            if("layout/fragment_remote_0".equals(tag)) {
              return new RemoteMainBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_remote is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMOTEANDROID: {
            if("layout/fragment_remote_android_0".equals(tag)) {
              return new RemoteControlBinding8(view);
            }
            throw new IllegalArgumentException("The tag for fragment_remote_android is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMOTEGENERAL: {
            if("layout/fragment_remote_general_0".equals(tag)) {
              // Index 50 closes the first switch. An index from 1 to 50 with no case here would
              // fall through to the final return null, but each such index has one.
              return new RemoteControlBinding9(view);
            }
            throw new IllegalArgumentException("The tag for fragment_remote_general is invalid. Received: " + tag);
          }
        }
      }
      // Block 1 covers 51 to 100, since (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. A matched case
      // in block 0 has already returned or thrown, so only indices of this range act on this
      // switch.
      if(block == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTREMOTELG: {
            if("layout/fragment_remote_lg_0".equals(tag)) {
              return new RemotePagerBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_remote_lg is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMOTEROKU: {
            if("layout/fragment_remote_roku_0".equals(tag)) {
              return new RemoteControlBindingImpl3(view);
            }
            throw new IllegalArgumentException("The tag for fragment_remote_roku is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMOTESAMSUNG: {
            if("layout/fragment_remote_samsung_0".equals(tag)) {
              return new RemoteFullBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_remote_samsung is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMOTESONY: {
            if("layout/fragment_remote_sony_0".equals(tag)) {
              return new RemoteControlBinding2(view);
            }
            throw new IllegalArgumentException("The tag for fragment_remote_sony is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSAMSUNGCONNECTDIALOG: {
            if("layout/fragment_samsung_connect_dialog_0".equals(tag)) {
              return new CardConfirmBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_samsung_connect_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCHDEVICEBOTTOMSHEET: {
            if("layout/fragment_search_device_bottom_sheet_0".equals(tag)) {
              return new ConnectDeviceBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_device_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTING: {
            if("layout/fragment_setting_0".equals(tag)) {
              return new SettingBinding2(view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSMARTMIRROR: {
            if("layout/fragment_smart_mirror_0".equals(tag)) {
              return new StartButtonBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_smart_mirror is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSPECIALOFFERDIALOG: {
            if("layout/fragment_special_offer_dialog_0".equals(tag)) {
              return new SpecialOfferBinding2(view);
            }
            throw new IllegalArgumentException("The tag for fragment_special_offer_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEOQUANLITYBOTTOMSHEET: {
            if("layout/fragment_video_quanlity_bottom_sheet_0".equals(tag)) {
              return new VideoQualityBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_quanlity_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWAITINGDIALOG: {
            if("layout/fragment_waiting_dialog_0".equals(tag)) {
              return new LoadingMessageBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_waiting_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWATCHVIDEODIALOG: {
            if("layout/fragment_watch_video_dialog_0".equals(tag)) {
              return new PremiumPromoBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_watch_video_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEBMIRROR: {
            if("layout/fragment_web_mirror_0".equals(tag)) {
              return new WebMirrorBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_web_mirror is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAPPLAYOUT: {
            if("layout/item_app_layout_0".equals(tag)) {
              return new ItemAppBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_app_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBOTTOMBARLAYOUT: {
            if("layout/item_bottom_bar_layout_0".equals(tag)) {
              return new BottomTabItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_bottom_bar_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBOTTOMBARVIEW: {
            if("layout/item_bottom_bar_view_0".equals(tag)) {
              // Index 66 returns RecyclerBinding, while index 65 beside it returns
              // BottomTabItemBindingImpl. Adjacent indices share no class, so renumbering cannot
              // be done by shifting classes along.
              return new RecyclerBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_bottom_bar_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCASTDEVICELAYOUT: {
            if("layout/item_cast_device_layout_0".equals(tag)) {
              // DeviceItemBinding serves index 67, and the distinct class DeviceItemBinding2
              // serves index 68 just below.
              return new DeviceItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_cast_device_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCASTMENULAYOUT: {
            if("layout/item_cast_menu_layout_0".equals(tag)) {
              return new DeviceItemBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_cast_menu_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDRIVERLAYOUT: {
            if("layout/item_driver_layout_0".equals(tag)) {
              return new IconNameItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_driver_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEMPTYDEVICEVIEW: {
            if("layout/item_empty_device_view_0".equals(tag)) {
              return new NotFoundDeviceBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_empty_device_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFEATURELAYOUT: {
            if("layout/item_feature_layout_0".equals(tag)) {
              return new ItemIconNameBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_feature_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFILEITEMLAYOUT: {
            if("layout/item_file_item_layout_0".equals(tag)) {
              // Three classes named after file items serve three layouts: FileItemBinding2 here at
              // 72, FileItemBinding at 80 and FileItemBindingImpl at 81.
              return new FileItemBinding2(view);
            }
            throw new IllegalArgumentException("The tag for item_file_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFOLDERITEMLAYOUT: {
            if("layout/item_folder_item_layout_0".equals(tag)) {
              return new FolderItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_folder_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGIFTVIEW: {
            if("layout/item_gift_view_0".equals(tag)) {
              return new GiftBoxBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_gift_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMIMAGECONTROLVIEW: {
            if("layout/item_image_control_view_0".equals(tag)) {
              return new MediaControlBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_image_control_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMIMAGEVIEWLAYOUT: {
            if("layout/item_image_view_layout_0".equals(tag)) {
              return new ImagePreviewBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_image_view_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMINTROLAYOUT: {
            if("layout/item_intro_layout_0".equals(tag)) {
              return new PromoCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_intro_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLANGUAGELAYOUT: {
            if("layout/item_language_layout_0".equals(tag)) {
              return new LanguageItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_language_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMEDIACONTROLVIEW: {
            if("layout/item_media_control_view_0".equals(tag)) {
              return new PlayerControlsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_media_control_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMEDIASOURCELAYOUT: {
            if("layout/item_media_source_layout_0".equals(tag)) {
              return new FileItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_media_source_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMUSICLAYOUT: {
            if("layout/item_music_layout_0".equals(tag)) {
              return new FileItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_music_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPREMIUMPOLICYTERMS: {
            if("layout/item_premium_policy_terms_0".equals(tag)) {
              return new PremiumTermsBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_premium_policy_terms is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPREMIUMUPDATETRIALLAYOUT: {
            if("layout/item_premium_update_trial_layout_0".equals(tag)) {
              return new PremiumPlanItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_premium_update_trial_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPREMIUMUPGRADEITEMLAYOUT: {
            if("layout/item_premium_upgrade_item_layout_0".equals(tag)) {
              return new SubscriptionPlanBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_premium_upgrade_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPREMIUMUPGRADENEWITEMLAYOUT: {
            if("layout/item_premium_upgrade_new_item_layout_0".equals(tag)) {
              return new PlanItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_premium_upgrade_new_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPREMIUMUPGRADEVIEWLAYOUT: {
            if("layout/item_premium_upgrade_view_layout_0".equals(tag)) {
              return new PremiumUpgradeBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_premium_upgrade_view_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPREMIUMVIEW: {
            if("layout/item_premium_view_0".equals(tag)) {
              // Index 87 returns ToastMessageBinding and index 88 returns PremiumCardBinding. As
              // elsewhere, the pairing in the case decides what a caller receives, not the class
              // name.
              return new ToastMessageBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_premium_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSETTINGHEADER: {
            if("layout/item_setting_header_0".equals(tag)) {
              return new PremiumCardBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_setting_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSETTINGLAYOUT: {
            if("layout/item_setting_layout_0".equals(tag)) {
              return new ItemTitleBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_setting_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMYOUTUBELAYOUT: {
            if("layout/item_youtube_layout_0".equals(tag)) {
              return new YoutubeVideoBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_youtube_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUT1ANDROID: {
            if("layout/remote_layout_1_android_0".equals(tag)) {
              return new RemoteNavigationBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_1_android is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUT1LG: {
            if("layout/remote_layout_1_lg_0".equals(tag)) {
              return new ChannelRemoteBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_1_lg is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUT1SAMSUNG: {
            if("layout/remote_layout_1_samsung_0".equals(tag)) {
              return new DirectionalPadBinding(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_1_samsung is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUT1SONY: {
            if("layout/remote_layout_1_sony_0".equals(tag)) {
              return new RemoteControlBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_1_sony is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUT2ANDROID: {
            if("layout/remote_layout_2_android_0".equals(tag)) {
              return new RemoteControlBinding4(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_2_android is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUT2LG: {
            if("layout/remote_layout_2_lg_0".equals(tag)) {
              return new RemoteControlBindingImpl2(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_2_lg is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUT2SAMSUNG: {
            if("layout/remote_layout_2_samsung_0".equals(tag)) {
              // TouchPadBinding3 serves index 97. TouchPadBinding2 at 106, TouchPadBindingImpl at
              // 99 and TouchPadFragmentBinding at 103 each serve one other layout.
              return new TouchPadBinding3(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_2_samsung is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUT2SONY: {
            if("layout/remote_layout_2_sony_0".equals(tag)) {
              return new RemoteKeypadBinding(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_2_sony is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUT3ANDROID: {
            if("layout/remote_layout_3_android_0".equals(tag)) {
              return new TouchPadBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_3_android is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUT3LG: {
            if("layout/remote_layout_3_lg_0".equals(tag)) {
              // Index 100 closes the second switch. The next index, 101, computes to block 2 and
              // is handled by the third switch.
              return new RemoteDirectionalBinding(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_3_lg is invalid. Received: " + tag);
          }
        }
      }
      // Block 2 covers 101 to 109, from (101 - 1) / 50 = 2 through (109 - 1) / 50 = 2. This switch
      // holds nine cases out of a possible fifty, so new indices up to 150 also belong here.
      if(block == 2) {
        switch(localizedLayoutId) {
          case  LAYOUT_REMOTELAYOUT3SAMSUNG: {
            if("layout/remote_layout_3_samsung_0".equals(tag)) {
              return new RemoteKeypadBinding2(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_3_samsung is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUT4ANDROID: {
            if("layout/remote_layout_4_android_0".equals(tag)) {
              return new RemoteHomeBinding(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_4_android is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUT4LG: {
            if("layout/remote_layout_4_lg_0".equals(tag)) {
              return new TouchPadFragmentBinding(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_4_lg is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUT5LG: {
            if("layout/remote_layout_5_lg_0".equals(tag)) {
              return new NumberPadBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_5_lg is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUTDIRECTIONAL: {
            if("layout/remote_layout_directional_0".equals(tag)) {
              return new DirectionalPadBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_directional is invalid. Received: " + tag);
          }
          case  LAYOUT_REMOTELAYOUTTOUCH: {
            if("layout/remote_layout_touch_0".equals(tag)) {
              return new TouchPadBinding2(view);
            }
            throw new IllegalArgumentException("The tag for remote_layout_touch is invalid. Received: " + tag);
          }
          case  LAYOUT_TOOLBARAPP: {
            if("layout/toolbar_app_0".equals(tag)) {
              // ToolbarAppBindingImpl at 107, TitleBarBinding at 108 and CastHeaderBinding at 109
              // serve the three toolbar layouts, one each.
              return new ToolbarAppBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for toolbar_app is invalid. Received: " + tag);
          }
          case  LAYOUT_TOOLBARLANGUAGE: {
            if("layout/toolbar_language_0".equals(tag)) {
              return new TitleBarBinding(view);
            }
            throw new IllegalArgumentException("The tag for toolbar_language is invalid. Received: " + tag);
          }
          case  LAYOUT_TOOLBARMAIN: {
            if("layout/toolbar_main_0".equals(tag)) {
              // Last case, index 109. Each index from 1 to 109 has exactly one case in the switch
              // of its block, so a known index has always returned or thrown before the end of the
              // method.
              return new CastHeaderBinding(view);
            }
            throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a key this class never put in its table.
    // Returning null reports that this mapper has no binding for that key.
    return null;
  }

  /**
   * Handles a layout that inflated into several root views. It rejects an empty array and looks
   * the key up as the single-view overload does. For a known layout it requires only that the
   * first view carries a tag; the other views are not inspected. No path builds a binding, so the
   * result is null or an exception.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before any element is read, so views[0] below cannot be out of bounds.
    if(views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 for any key not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same exception type and message as the single-view overload, so an untagged
        // root fails the same way through either overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and also for known layouts whose first view is tagged.
    return null;
  }

  // The generated tag and BR name tables are not in the sources; nothing in the app binds by tag or
  // asks for a BR name, so an unknown answer (0, null) is returned as for a layout of another module.
  @Override
  public int getLayoutId(String tag) {
    // Any tag, null included, gets 0, the same value the lookup table reports for a missing key.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // localId is not read, so every id, 0 included, maps to null.
    return null;
  }
}
