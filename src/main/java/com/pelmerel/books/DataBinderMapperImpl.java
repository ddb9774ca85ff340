/*
 * Maps Android layout resource ids and view tags to binding classes for twenty-one layouts, so a
 * view inflated from one of them can be wrapped in its matching binding object. A static block
 * fills INTERNAL_LAYOUT_ID_LOOKUP from each resource id in AppResourceIds.layout to a private
 * index from 1 to 21. getDataBinder turns the resource id into that index, checks the root view's
 * tag against the expected "layout/<name>_0" string and constructs the binding. getLayoutId runs
 * the other way, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * names the BR property numbers through InnerBrLookup; all tables are static and filled once at
 * class load.
 */
package com.pelmerel.books;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmerel.books.databinding.ActivityAboutUsBindingImpl;
import com.pelmerel.books.databinding.ActivityAllahNameBindingImpl;
import com.pelmerel.books.databinding.ActivityFavoriteBindingImpl;
import com.pelmerel.books.databinding.ActivityLanguageScreenBindingImpl;
import com.pelmerel.books.databinding.ActivityMainBindingImpl;
import com.pelmerel.books.databinding.ActivityPremiumBindingImpl;
import com.pelmerel.books.databinding.ActivityStartBindingImpl;
import com.pelmerel.books.databinding.ActivitySurahBindingImpl;
import com.pelmerel.books.databinding.ActivityTafseerListBindingImpl;
import com.pelmerel.books.databinding.ActivityTafseerViewBindingImpl;
import com.pelmerel.books.databinding.CustomDownloadDialogBindingImpl;
import com.pelmerel.books.databinding.CustomExitDialogBindingImpl;
import com.pelmerel.books.databinding.CustomPopupMenuBindingImpl;
import com.pelmerel.books.databinding.CustomRateUsDialogBindingImpl;
import com.pelmerel.books.databinding.FragmentAppLanguageBindingImpl;
import com.pelmerel.books.databinding.FragmentSplashBindingImpl;
import com.pelmerel.books.databinding.GotoVerseDialogBindingImpl;
import com.pelmerel.books.databinding.ItemFavoriteViewBindingImpl;
import com.pelmerel.books.databinding.LanguageRowItemBindingImpl;
import com.pelmerel.books.databinding.TafseerItemViewBindingImpl;
import com.pelmerel.books.databinding.VerseItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes for the switch in getDataBinder. They run from 1 to 21 with no zero, because
   * SparseIntArray.get returns 0 for a missing key and the caller treats 0 as an unknown layout.
   * Adding a layout needs a new distinct positive index here, an entry in the static block below,
   * a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYALLAHNAME = 2;

  private static final int LAYOUT_ACTIVITYFAVORITE = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGESCREEN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPREMIUM = 6;

  private static final int LAYOUT_ACTIVITYSTART = 7;

  private static final int LAYOUT_ACTIVITYSURAH = 8;

  private static final int LAYOUT_ACTIVITYTAFSEERLIST = 9;

  private static final int LAYOUT_ACTIVITYTAFSEERVIEW = 10;

  private static final int LAYOUT_CUSTOMDOWNLOADDIALOG = 11;

  private static final int LAYOUT_CUSTOMEXITDIALOG = 12;

  private static final int LAYOUT_CUSTOMPOPUPMENU = 13;

  private static final int LAYOUT_CUSTOMRATEUSDIALOG = 14;

  private static final int LAYOUT_FRAGMENTAPPLANGUAGE = 15;

  private static final int LAYOUT_FRAGMENTSPLASH = 16;

  private static final int LAYOUT_GOTOVERSEDIALOG = 17;

  private static final int LAYOUT_ITEMFAVORITEVIEW = 18;

  private static final int LAYOUT_LANGUAGEROWITEM = 19;

  private static final int LAYOUT_TAFSEERITEMVIEW = 20;

  private static final int LAYOUT_VERSEITEMVIEW = 21;

  /**
   * Keyed by layout resource id and valued by the indexes above; the initial capacity of 21
   * matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each resource id must appear once, because a second put with the same key overwrites the
    // earlier index, and the layout put last would win.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.activity_allah_name, LAYOUT_ACTIVITYALLAHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.activity_language_screen, LAYOUT_ACTIVITYLANGUAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.activity_surah, LAYOUT_ACTIVITYSURAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.activity_tafseer_list, LAYOUT_ACTIVITYTAFSEERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.activity_tafseer_view, LAYOUT_ACTIVITYTAFSEERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.custom_download_dialog, LAYOUT_CUSTOMDOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.custom_exit_dialog, LAYOUT_CUSTOMEXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.custom_popup_menu, LAYOUT_CUSTOMPOPUPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.custom_rate_us_dialog, LAYOUT_CUSTOMRATEUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.fragment_app_language, LAYOUT_FRAGMENTAPPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.goto_verse_dialog, LAYOUT_GOTOVERSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.item_favorite_view, LAYOUT_ITEMFAVORITEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.language_row_item, LAYOUT_LANGUAGEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.tafseer_item_view, LAYOUT_TAFSEERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResourceIds.layout.verse_item_view, LAYOUT_VERSEITEMVIEW);
  }

  /**
   * Builds the binding for a single root view. An unknown layoutId yields null; a known one needs
   * the view's tag to be exactly the matching "layout/<name>_0" string, or the method throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, AppResourceIds.layout.activity_main gives 5 (LAYOUT_ACTIVITYMAIN), while any id
    // not put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from any other layout may carry no tag
      // without error.
      final Object tag = view.getTag();
      // A null tag throws before the switch, so an untagged view of a known layout never gets a
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string through equals. A non-String tag, a tag
      // naming another layout, or a suffix other than _0 throws an IllegalArgumentException that
      // names the expected layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The component and view pass straight into the binding constructor. Every remaining
          // case follows this same shape with its own tag string and class.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLAHNAME: {
          if ("layout/activity_allah_name_0".equals(tag)) {
            return new ActivityAllahNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_allah_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITE: {
          if ("layout/activity_favorite_0".equals(tag)) {
            return new ActivityFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESCREEN: {
          if ("layout/activity_language_screen_0".equals(tag)) {
            return new ActivityLanguageScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURAH: {
          if ("layout/activity_surah_0".equals(tag)) {
            return new ActivitySurahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_surah is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAFSEERLIST: {
          if ("layout/activity_tafseer_list_0".equals(tag)) {
            return new ActivityTafseerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tafseer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAFSEERVIEW: {
          if ("layout/activity_tafseer_view_0".equals(tag)) {
            return new ActivityTafseerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tafseer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDOWNLOADDIALOG: {
          if ("layout/custom_download_dialog_0".equals(tag)) {
            return new CustomDownloadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_download_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEXITDIALOG: {
          if ("layout/custom_exit_dialog_0".equals(tag)) {
            return new CustomExitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPOPUPMENU: {
          if ("layout/custom_popup_menu_0".equals(tag)) {
            return new CustomPopupMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_popup_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMRATEUSDIALOG: {
          if ("layout/custom_rate_us_dialog_0".equals(tag)) {
            return new CustomRateUsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_rate_us_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLANGUAGE: {
          if ("layout/fragment_app_language_0".equals(tag)) {
            return new FragmentAppLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_GOTOVERSEDIALOG: {
          if ("layout/goto_verse_dialog_0".equals(tag)) {
            return new GotoVerseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goto_verse_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEVIEW: {
          if ("layout/item_favorite_view_0".equals(tag)) {
            return new ItemFavoriteViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEROWITEM: {
          if ("layout/language_row_item_0".equals(tag)) {
            return new LanguageRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TAFSEERITEMVIEW: {
          if ("layout/tafseer_item_view_0".equals(tag)) {
            return new TafseerItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tafseer_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSEITEMVIEW: {
          if ("layout/verse_item_view_0".equals(tag)) {
            return new VerseItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout is not one of the 21 entries. Every
    // index the table can return, 1 to 21, has a case that either returns or throws.
    return null;
  }

  /**
   * Returns null when the array is null or empty. Otherwise, for a known layout, an untagged first
   * view throws RuntimeException, and every other path also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first so that views[0] below cannot fail on a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id, where null and unrecognized tags
   * both give 0. For example, "layout/verse_item_view_0" gives
   * AppResourceIds.layout.verse_item_view, while "layout/verse_item_view_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without consulting the map; no null key is ever put, so the map
    // would give the same answer.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The ternary below turns that into 0 instead of
    // letting the unboxing to int throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR property number into its name: 0 gives "_all", 1 gives "clickHandler" and 2 gives
   * "handler". Any other number gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the androidx base
   * adapters library's mapper as this mapper's only dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for the BR property numbers. Its keys and strings must stay in step with the
   * constants in BR, since convertBrIdToString reads only this table.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "handler");
    }

    /**
     * The private constructor keeps this static-table holder from being instantiated outside the
     * enclosing class.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Each key is the same string that the matching
   * case in getDataBinder accepts, so a tag resolved here can be bound there.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 21 entries below, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys follow the form "layout/<name>_0". Changing one here without the matching string in
      // getDataBinder would let getLayoutId resolve a tag that getDataBinder then rejects.
      sKeys.put("layout/activity_about_us_0", AppResourceIds.layout.activity_about_us);
      sKeys.put("layout/activity_allah_name_0", AppResourceIds.layout.activity_allah_name);
      sKeys.put("layout/activity_favorite_0", AppResourceIds.layout.activity_favorite);
      sKeys.put("layout/activity_language_screen_0", AppResourceIds.layout.activity_language_screen);
      sKeys.put("layout/activity_main_0", AppResourceIds.layout.activity_main);
      sKeys.put("layout/activity_premium_0", AppResourceIds.layout.activity_premium);
      sKeys.put("layout/activity_start_0", AppResourceIds.layout.activity_start);
      sKeys.put("layout/activity_surah_0", AppResourceIds.layout.activity_surah);
      sKeys.put("layout/activity_tafseer_list_0", AppResourceIds.layout.activity_tafseer_list);
      sKeys.put("layout/activity_tafseer_view_0", AppResourceIds.layout.activity_tafseer_view);
      sKeys.put("layout/custom_download_dialog_0", AppResourceIds.layout.custom_download_dialog);
      sKeys.put("layout/custom_exit_dialog_0", AppResourceIds.layout.custom_exit_dialog);
      sKeys.put("layout/custom_popup_menu_0", AppResourceIds.layout.custom_popup_menu);
      sKeys.put("layout/custom_rate_us_dialog_0", AppResourceIds.layout.custom_rate_us_dialog);
      sKeys.put("layout/fragment_app_language_0", AppResourceIds.layout.fragment_app_language);
      sKeys.put("layout/fragment_splash_0", AppResourceIds.layout.fragment_splash);
      sKeys.put("layout/goto_verse_dialog_0", AppResourceIds.layout.goto_verse_dialog);
      sKeys.put("layout/item_favorite_view_0", AppResourceIds.layout.item_favorite_view);
      sKeys.put("layout/language_row_item_0", AppResourceIds.layout.language_row_item);
      sKeys.put("layout/tafseer_item_view_0", AppResourceIds.layout.tafseer_item_view);
      sKeys.put("layout/verse_item_view_0", AppResourceIds.layout.verse_item_view);
    }

    private InnerLayoutIdLookup() {}
  }
}
