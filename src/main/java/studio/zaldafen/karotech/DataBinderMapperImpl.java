/*
 * Turns an inflated view and a layout resource id into the matching generated ViewDataBinding for
 * the data binding library. The static LAYOUT_IDS table first maps each of 53 R.layout ids to a
 * local number from 1 to 53. getDataBinder then switches on that number, checks that the view's
 * tag is exactly the string "layout/<name>_0" for that layout, and constructs the binding class
 * tied to it. A layout id absent from the table yields null, and collectDependencies names the
 * mappers of other modules, which cover layouts outside this table. The table is filled once, when
 * the class is initialised, and the code shown only reads it afterwards.
 */
package studio.zaldafen.karotech;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityPostCommentsActivitryBinding;
import app.binding.CategoriesBinding;
import app.binding.CommentBindingImpl;
import app.binding.ViewAllBindingImpl;
import app.binding.CommentInputBindingImpl;
import app.binding.CommentItemBindingImpl;
import app.binding.ContactBindingImpl;
import app.binding.ContainerBinding;
import app.binding.DeleteItemBinding;
import app.binding.EditFormBinding;
import app.binding.EditTextBindingImpl;
import app.binding.HomeBinding;
import app.binding.HomeSettingsBinding;
import app.binding.ImageBindingImpl;
import app.binding.ItemImageBinding;
import app.binding.ItemTextBinding;
import app.binding.TagItemBinding;
import app.binding.LabelBindingImpl;
import app.binding.ListBinding;
import app.binding.LikeButtonBindingImpl;
import app.binding.LoadingListBinding;
import app.binding.LoadingPanelBinding;
import app.binding.RegisterBindingImpl;
import app.binding.LoginFormBinding;
import app.binding.MainBinding;
import app.binding.PostDetailBinding;
import app.binding.PostHeaderBinding;
import app.binding.PostInfoBinding;
import app.binding.PostItemBinding;
import app.binding.NumberedPostItemBinding;
import app.binding.ChoicePostItemBinding;
import app.binding.PostItemBindingImpl;
import app.binding.PostListItemBinding;
import app.binding.ProfileEditBinding;
import app.binding.ProgressBindingImpl;
import app.binding.ProgressWithListBindingImpl;
import app.binding.RecoverPasswordBindingImpl;
import app.binding.PostListRowBinding;
import app.binding.RecyclerBindingImpl;
import app.binding.ReplyItemBindingImpl;
import app.binding.ScreenListBinding;
import app.binding.SearchResultBindingImpl;
import app.binding.SettingsBinding;
import app.binding.SettingsBindingImpl;
import app.binding.SheetLoginBinding;
import app.binding.TabbedPagerBindingImpl;
import app.binding.TextBindingImpl;
import app.binding.TextItemBinding;
import app.binding.TextOnlyBinding;
import app.binding.TextValueBindingImpl;
import app.binding.TitleDescriptionBinding;
import app.binding.TwoStateBindingImpl;
import app.binding.UpdateDialogBindingImpl;

/**
 * Keeps no instance fields and every lookup goes through static data, so any number of instances
 * give the same answers. The per-call work is one table read, a tag check and one constructor
 * call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 through 53 are the switch keys in getDataBinder. They must stay positive,
   * because 0 is the miss value of LAYOUT_IDS. They must stay distinct, and each must equal the
   * value stored for its layout in the static block, which puts the constant itself.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;
  private static final int LAYOUT_ACTIVITYALLCOMMENTS = 2;
  private static final int LAYOUT_ACTIVITYALLVIEWEDPOSTS = 3;
  private static final int LAYOUT_ACTIVITYBOOKMARKEDPOSTS = 4;
  private static final int LAYOUT_ACTIVITYCATEGORYPOSTS = 5;
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 6;
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 7;
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 8;
  private static final int LAYOUT_ACTIVITYINSERTCOMMMENT = 9;
  private static final int LAYOUT_ACTIVITYLOGIN = 10;
  private static final int LAYOUT_ACTIVITYMAIN = 11;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 12;
  private static final int LAYOUT_ACTIVITYPOSTCOMMENTSACTIVITRY = 13;
  private static final int LAYOUT_ACTIVITYPROFILE = 14;
  private static final int LAYOUT_ACTIVITYREGISTER = 15;
  private static final int LAYOUT_ACTIVITYSEARCH = 16;
  private static final int LAYOUT_ACTIVITYSETTING = 17;
  private static final int LAYOUT_ACTIVITYSINGLEPOST = 18;
  private static final int LAYOUT_ACTIVITYTAGPOSTS = 19;
  private static final int LAYOUT_ACTIVITYVITRINSETTING = 20;
  private static final int LAYOUT_FRAGMENTPROFILEPAGER = 21;
  private static final int LAYOUT_ROWAD = 22;
  private static final int LAYOUT_ROWCATEGORY = 23;
  private static final int LAYOUT_ROWCATEGORYHEADER = 24;
  private static final int LAYOUT_ROWCATEGORYTITLE = 25;
  private static final int LAYOUT_ROWCHOICEPOST = 26;
  private static final int LAYOUT_ROWCOMMENTMINE = 27;
  private static final int LAYOUT_ROWCOMMENTPOST = 28;
  /**
   * LAYOUT_ROWCOUNT is one of the layout keys, number 29, and not a count of layouts; the count is
   * the 53 passed to LAYOUT_IDS below.
   */
  private static final int LAYOUT_ROWCOUNT = 29;
  private static final int LAYOUT_ROWDOUBLEPOST = 30;
  private static final int LAYOUT_ROWHIGHLIGHTPOST = 31;
  private static final int LAYOUT_ROWHISTORY = 32;
  private static final int LAYOUT_ROWINTERESTS = 33;
  private static final int LAYOUT_ROWLARGEHEADER = 34;
  private static final int LAYOUT_ROWLARGEHEADERBOXED = 35;
  private static final int LAYOUT_ROWLARGEPOST = 36;
  private static final int LAYOUT_ROWNUMBEREDPOST = 37;
  private static final int LAYOUT_ROWPIN = 38;
  private static final int LAYOUT_ROWPOSTLIST = 39;
  private static final int LAYOUT_ROWSEARCH = 40;
  private static final int LAYOUT_ROWSEARCHPOST = 41;
  private static final int LAYOUT_ROWSMALLHEADER = 42;
  private static final int LAYOUT_ROWSMALLPOST = 43;
  private static final int LAYOUT_ROWSOURCE = 44;
  private static final int LAYOUT_ROWSPACE = 45;
  private static final int LAYOUT_ROWTAG = 46;
  private static final int LAYOUT_ROWTAGS = 47;
  private static final int LAYOUT_ROWTUTORIALPOST = 48;
  private static final int LAYOUT_ROWVIEWALLBOXED = 49;
  private static final int LAYOUT_SHEETBASE = 50;
  private static final int LAYOUT_SHEETCATEGORY = 51;
  private static final int LAYOUT_SHEETLOGIN = 52;
  /**
   * The highest key, 53, equals the number of constants and the capacity given to LAYOUT_IDS. A
   * further layout needs both a put in the static block and a case in the switch; without the put
   * the lookup gives 0, without the case the switch finds no match, and either way getDataBinder
   * returns null for it.
   */
  private static final int LAYOUT_SHEETUPDATE = 53;

  /**
   * Read by both getDataBinder overloads. SparseIntArray.get returns 0 for a key it does not hold,
   * which is why every stored value is positive. The capacity 53 matches the number of puts below,
   * so the initial fill needs no growth. The field is public and SparseIntArray has no read-only
   * form, so any put made on it elsewhere changes the lookups for every caller.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(53);

  static {
    // The second argument is the matching LAYOUT_ constant, so a layout keeps its case in the
    // switch even if the constants are renumbered.
    // For example, activity_main is stored as 11, which the switch reads as LAYOUT_ACTIVITYMAIN.
    LAYOUT_IDS.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    LAYOUT_IDS.put(R.layout.activity_all_comments, LAYOUT_ACTIVITYALLCOMMENTS);
    LAYOUT_IDS.put(R.layout.activity_all_viewed_posts, LAYOUT_ACTIVITYALLVIEWEDPOSTS);
    LAYOUT_IDS.put(R.layout.activity_bookmarked_posts, LAYOUT_ACTIVITYBOOKMARKEDPOSTS);
    LAYOUT_IDS.put(R.layout.activity_category_posts, LAYOUT_ACTIVITYCATEGORYPOSTS);
    LAYOUT_IDS.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    LAYOUT_IDS.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    LAYOUT_IDS.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    // The resource name here, the tag string "layout/activity_insert_commment_0" and the error
    // text all carry the same spelling, and the R.layout field only exists while it matches the
    // layout file's name, so this line stops compiling if the file is renamed.
    LAYOUT_IDS.put(R.layout.activity_insert_commment, LAYOUT_ACTIVITYINSERTCOMMMENT);
    LAYOUT_IDS.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    LAYOUT_IDS.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    LAYOUT_IDS.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    LAYOUT_IDS.put(R.layout.activity_post_comments_activitry, LAYOUT_ACTIVITYPOSTCOMMENTSACTIVITRY);
    LAYOUT_IDS.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    LAYOUT_IDS.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    LAYOUT_IDS.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    LAYOUT_IDS.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    LAYOUT_IDS.put(R.layout.activity_single_post, LAYOUT_ACTIVITYSINGLEPOST);
    LAYOUT_IDS.put(R.layout.activity_tag_posts, LAYOUT_ACTIVITYTAGPOSTS);
    LAYOUT_IDS.put(R.layout.activity_vitrin_setting, LAYOUT_ACTIVITYVITRINSETTING);
    LAYOUT_IDS.put(R.layout.fragment_profile_pager, LAYOUT_FRAGMENTPROFILEPAGER);
    LAYOUT_IDS.put(R.layout.row_ad, LAYOUT_ROWAD);
    LAYOUT_IDS.put(R.layout.row_category, LAYOUT_ROWCATEGORY);
    LAYOUT_IDS.put(R.layout.row_category_header, LAYOUT_ROWCATEGORYHEADER);
    LAYOUT_IDS.put(R.layout.row_category_title, LAYOUT_ROWCATEGORYTITLE);
    LAYOUT_IDS.put(R.layout.row_choice_post, LAYOUT_ROWCHOICEPOST);
    LAYOUT_IDS.put(R.layout.row_comment_mine, LAYOUT_ROWCOMMENTMINE);
    LAYOUT_IDS.put(R.layout.row_comment_post, LAYOUT_ROWCOMMENTPOST);
    LAYOUT_IDS.put(R.layout.row_count, LAYOUT_ROWCOUNT);
    LAYOUT_IDS.put(R.layout.row_double_post, LAYOUT_ROWDOUBLEPOST);
    LAYOUT_IDS.put(R.layout.row_highlight_post, LAYOUT_ROWHIGHLIGHTPOST);
    LAYOUT_IDS.put(R.layout.row_history, LAYOUT_ROWHISTORY);
    LAYOUT_IDS.put(R.layout.row_interests, LAYOUT_ROWINTERESTS);
    LAYOUT_IDS.put(R.layout.row_large_header, LAYOUT_ROWLARGEHEADER);
    LAYOUT_IDS.put(R.layout.row_large_header_boxed, LAYOUT_ROWLARGEHEADERBOXED);
    LAYOUT_IDS.put(R.layout.row_large_post, LAYOUT_ROWLARGEPOST);
    LAYOUT_IDS.put(R.layout.row_numbered_post, LAYOUT_ROWNUMBEREDPOST);
    LAYOUT_IDS.put(R.layout.row_pin, LAYOUT_ROWPIN);
    LAYOUT_IDS.put(R.layout.row_post_list, LAYOUT_ROWPOSTLIST);
    LAYOUT_IDS.put(R.layout.row_search, LAYOUT_ROWSEARCH);
    LAYOUT_IDS.put(R.layout.row_search_post, LAYOUT_ROWSEARCHPOST);
    LAYOUT_IDS.put(R.layout.row_small_header, LAYOUT_ROWSMALLHEADER);
    LAYOUT_IDS.put(R.layout.row_small_post, LAYOUT_ROWSMALLPOST);
    LAYOUT_IDS.put(R.layout.row_source, LAYOUT_ROWSOURCE);
    LAYOUT_IDS.put(R.layout.row_space, LAYOUT_ROWSPACE);
    LAYOUT_IDS.put(R.layout.row_tag, LAYOUT_ROWTAG);
    // row_tag and row_tags are separate resources with separate ids, so they map to different
    // keys, 46 and 47, and to different bindings, TagItemBinding and RecyclerBindingImpl.
    LAYOUT_IDS.put(R.layout.row_tags, LAYOUT_ROWTAGS);
    LAYOUT_IDS.put(R.layout.row_tutorial_post, LAYOUT_ROWTUTORIALPOST);
    LAYOUT_IDS.put(R.layout.row_view_all_boxed, LAYOUT_ROWVIEWALLBOXED);
    LAYOUT_IDS.put(R.layout.sheet_base, LAYOUT_SHEETBASE);
    LAYOUT_IDS.put(R.layout.sheet_category, LAYOUT_SHEETCATEGORY);
    LAYOUT_IDS.put(R.layout.sheet_login, LAYOUT_SHEETLOGIN);
    LAYOUT_IDS.put(R.layout.sheet_update, LAYOUT_SHEETUPDATE);
  }

  /**
   * Resolves a single-root view. It returns null when the layout id is not in LAYOUT_IDS, returns
   * a new binding when the root's tag matches, and throws otherwise, so for a known layout a null
   * result never comes from a tag problem. Worked example: for R.layout.row_tag, LAYOUT_IDS.get
   * gives 46, the switch reaches LAYOUT_ROWTAG, and a tag of "layout/row_tag_0" yields a new
   * TagItemBinding built from the same component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns SparseIntArray's default of 0, for example for a layout id that only a
    // dependency mapper knows.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // The tag is read only for known layouts, so an untagged view of an unknown layout still gets
    // null rather than an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is reported with a plain RuntimeException before any case runs. This differs
      // from the IllegalArgumentException thrown for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through into the next.
      // There is no default, so a positive key with no case would leave the switch and reach the
      // final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the String literal, so the Object tag is compared with
          // String.equals, which is false for a tag of any other type and for a String with
          // another suffix such as "_1". Either mismatch leads to the throw below.
          if("layout/activity_about_us_0".equals(tag)) {
            // The binding is constructed here from the caller's component and view, and a new
            // instance is made on every call; nothing is cached.
            return new ContactBindingImpl(component, view);
          }
          // The message names the layout this case expects and echoes the tag received. A view
          // tagged "layout/row_ad_0" arriving here, for example, shows both names in one line.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCOMMENTS: {
          if("layout/activity_all_comments_0".equals(tag)) {
            return new ProgressWithListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLVIEWEDPOSTS: {
          if("layout/activity_all_viewed_posts_0".equals(tag)) {
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_viewed_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKMARKEDPOSTS: {
          if("layout/activity_bookmarked_posts_0".equals(tag)) {
            return new ScreenListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmarked_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYPOSTS: {
          if("layout/activity_category_posts_0".equals(tag)) {
            return new CategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new EditFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if("layout/activity_edit_profile_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if("layout/activity_forget_password_0".equals(tag)) {
            return new RecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSERTCOMMMENT: {
          if("layout/activity_insert_commment_0".equals(tag)) {
            return new CommentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insert_commment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new LoginFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_notification_setting gets SettingsBinding, while activity_setting, key 17, gets
        // SettingsBindingImpl. They are different classes, so swapping the two cases would hand
        // each layout the other's binding type.
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if("layout/activity_notification_setting_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTCOMMENTSACTIVITRY: {
          if("layout/activity_post_comments_activitry_0".equals(tag)) {
            return new ActivityPostCommentsActivitryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_comments_activitry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new TabbedPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new RegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new TwoStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEPOST: {
          if("layout/activity_single_post_0".equals(tag)) {
            return new PostDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGPOSTS: {
          if("layout/activity_tag_posts_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVITRINSETTING: {
          if("layout/activity_vitrin_setting_0".equals(tag)) {
            return new HomeSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vitrin_setting is invalid. Received: " + tag);
        }
        // A fragment layout goes through the same check as the activity, row and sheet layouts;
        // neither the table nor the switch tells them apart.
        case  LAYOUT_FRAGMENTPROFILEPAGER: {
          if("layout/fragment_profile_pager_0".equals(tag)) {
            return new LoadingPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAD: {
          if("layout/row_ad_0".equals(tag)) {
            return new ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORY: {
          if("layout/row_category_0".equals(tag)) {
            return new LikeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORYHEADER: {
          if("layout/row_category_header_0".equals(tag)) {
            return new TitleDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORYTITLE: {
          if("layout/row_category_title_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHOICEPOST: {
          if("layout/row_choice_post_0".equals(tag)) {
            return new ChoicePostItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_choice_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMENTMINE: {
          if("layout/row_comment_mine_0".equals(tag)) {
            return new CommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMENTPOST: {
          if("layout/row_comment_post_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOUNT: {
          if("layout/row_count_0".equals(tag)) {
            return new SearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_count is invalid. Received: " + tag);
        }
        // row_double_post builds PostItemBinding here, while row_tutorial_post, key 48, builds
        // PostItemBindingImpl. The two names differ only by the suffix, and each case must keep
        // its own class.
        case  LAYOUT_ROWDOUBLEPOST: {
          if("layout/row_double_post_0".equals(tag)) {
            return new PostItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_double_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHIGHLIGHTPOST: {
          if("layout/row_highlight_post_0".equals(tag)) {
            return new PostInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_highlight_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHISTORY: {
          if("layout/row_history_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINTERESTS: {
          if("layout/row_interests_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_interests is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLARGEHEADER: {
          if("layout/row_large_header_0".equals(tag)) {
            return new LabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_large_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLARGEHEADERBOXED: {
          if("layout/row_large_header_boxed_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_large_header_boxed is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLARGEPOST: {
          if("layout/row_large_post_0".equals(tag)) {
            return new PostHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_large_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNUMBEREDPOST: {
          if("layout/row_numbered_post_0".equals(tag)) {
            return new NumberedPostItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_numbered_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPIN: {
          if("layout/row_pin_0".equals(tag)) {
            return new DeleteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOSTLIST: {
          if("layout/row_post_list_0".equals(tag)) {
            return new PostListRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCH: {
          if("layout/row_search_0".equals(tag)) {
            return new EditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHPOST: {
          if("layout/row_search_post_0".equals(tag)) {
            return new ReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSMALLHEADER: {
          if("layout/row_small_header_0".equals(tag)) {
            return new TextValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_small_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSMALLPOST: {
          if("layout/row_small_post_0".equals(tag)) {
            return new PostListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_small_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSOURCE: {
          if("layout/row_source_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPACE: {
          if("layout/row_space_0".equals(tag)) {
            return new ItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTAG: {
          if("layout/row_tag_0".equals(tag)) {
            return new TagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_tag is invalid. Received: " + tag);
        }
        // equals compares whole strings, so "layout/row_tags_0" is rejected by the row_tag case
        // and "layout/row_tag_0" by this one, even though the names differ by a single letter.
        case  LAYOUT_ROWTAGS: {
          if("layout/row_tags_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTUTORIALPOST: {
          if("layout/row_tutorial_post_0".equals(tag)) {
            return new PostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_tutorial_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIEWALLBOXED: {
          if("layout/row_view_all_boxed_0".equals(tag)) {
            return new ViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_view_all_boxed is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETBASE: {
          if("layout/sheet_base_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_base is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETCATEGORY: {
          if("layout/sheet_category_0".equals(tag)) {
            return new LoadingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_category is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETLOGIN: {
          if("layout/sheet_login_0".equals(tag)) {
            return new SheetLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_login is invalid. Received: " + tag);
        }
        // This is the last case, key 53. The cases run in the same order as the constants and the
        // puts, so comparing the three lists side by side shows a missing entry.
        case  LAYOUT_SHEETUPDATE: {
          if("layout/sheet_update_0".equals(tag)) {
            return new UpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_update is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id has no entry in LAYOUT_IDS. The tag is never read on this path,
    // so the view may lack one.
    return null;
  }

  /**
   * Lists the mappers for other modules whose layouts this one does not cover: the base adapters
   * mapper first, then the studio.zaldafen.commons mapper. Each call builds new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(2);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new studio.zaldafen.commons.DataBinderMapperImpl());
    return dependencies;
  }

  /**
   * Handles a layout whose binding spans several root views. Every layout in LAYOUT_IDS goes to
   * the default branch, so the result is null in every case that does not throw; the only
   * exception comes from an untagged first view of a known layout. Example: a one-element array
   * holding a tagged view, with R.layout.row_tag, gives key 46, the default branch, and null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before the table is read, so views[0] below is always in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, giving 0 for an unknown layout.
    final int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Unlike the single-view method, this returns early and tests <= 0. Because every stored value
    // is positive, the two tests accept the same keys.
    if(localizedLayoutId <= 0) {
      return null;
    }
    // The switch has no cases, only default, so every key from 1 to 53 takes the same branch.
    switch (localizedLayoutId) {
      default: {
        // Only the first view's tag is read; the tags on the remaining views are not examined.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // With a tag present the method still returns null, so this mapper gives callers no
        // binding for a view array under any of its 53 layouts.
        return null;
      }
    }
  }
}
