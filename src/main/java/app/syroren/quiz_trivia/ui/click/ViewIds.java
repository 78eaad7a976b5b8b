/*
 * Holds int id constants; ItemClickSupport uses item_click_support as the key under which it
 * stores itself in a RecyclerView's tags.
 */
package app.syroren.quiz_trivia.ui.click;

public final class ViewIds {
    public static final int action0 = 2131361799;
    public static final int action_bar = 2131361800;
    public static final int action_bar_activity_content = 2131361801;
    public static final int action_bar_container = 2131361802;
    public static final int action_bar_root = 2131361803;
    public static final int action_bar_spinner = 2131361804;
    public static final int action_bar_subtitle = 2131361805;
    public static final int action_bar_title = 2131361806;
    public static final int action_container = 2131361807;
    public static final int action_context_bar = 2131361808;
    public static final int action_divider = 2131361809;
    public static final int action_image = 2131361810;
    public static final int action_menu_divider = 2131361811;
    public static final int action_menu_presenter = 2131361812;
    public static final int action_mode_bar = 2131361813;
    public static final int action_mode_bar_stub = 2131361814;
    public static final int action_mode_close_button = 2131361815;
    public static final int action_text = 2131361817;
    public static final int actions = 2131361818;
    public static final int activity_chooser_view_content = 2131361819;
    public static final int add = 2131361831;
    public static final int alertTitle = 2131361835;
    public static final int always = 2131361837;
    public static final int beginning = 2131361844;
    public static final int bottom = 2131361846;
    public static final int buttonPanel = 2131361880;
    public static final int cancel_action = 2131361902;
    public static final int checkbox = 2131361909;
    public static final int chronometer = 2131361910;
    public static final int collapseActionView = 2131361914;
    public static final int contentPanel = 2131361918;
    public static final int custom = 2131361921;
    public static final int customPanel = 2131361922;
    public static final int decor_content_parent = 2131361924;
    public static final int default_activity_button = 2131361925;
    public static final int disableHome = 2131361936;
    public static final int edit_query = 2131361938;
    public static final int end = 2131361939;
    public static final int end_padder = 2131361940;
    public static final int expand_activities_button = 2131361944;
    public static final int expanded_menu = 2131361945;
    public static final int home = 2131361974;
    public static final int homeAsUp = 2131361975;
    public static final int icon = 2131361979;
    public static final int icon_group = 2131361980;
    public static final int ifRoom = 2131361982;
    public static final int image = 2131361983;
    public static final int info = 2131362001;
    /**
     * Key for RecyclerView setTag/getTag in ItemClickSupport. If another object were tagged under
     * the same key on that view, the cast in get would throw ClassCastException.
     */
    public static final int item_click_support = 2131362005;
    public static final int item_touch_helper_previous_elevation = 2131362006;
    public static final int line1 = 2131362025;
    public static final int line3 = 2131362026;
    public static final int listMode = 2131362039;
    public static final int list_item = 2131362040;
    public static final int media_actions = 2131362043;
    public static final int middle = 2131362045;
    public static final int multiply = 2131362049;
    public static final int never = 2131362059;
    public static final int none = 2131362062;
    public static final int normal = 2131362063;
    public static final int notification_background = 2131362064;
    public static final int notification_main_column = 2131362065;
    public static final int notification_main_column_container = 2131362066;
    public static final int parentPanel = 2131362076;
    public static final int progress_circular = 2131362084;
    public static final int progress_horizontal = 2131362085;
    public static final int radio = 2131362091;
    public static final int right_icon = 2131362108;
    public static final int right_side = 2131362109;
    public static final int screen = 2131362119;
    public static final int scrollIndicatorDown = 2131362125;
    public static final int scrollIndicatorUp = 2131362126;
    public static final int scrollView = 2131362127;
    public static final int search_badge = 2131362131;
    public static final int search_bar = 2131362132;
    public static final int search_button = 2131362133;
    public static final int search_close_btn = 2131362134;
    public static final int search_edit_frame = 2131362135;
    public static final int search_go_btn = 2131362136;
    public static final int search_mag_icon = 2131362137;
    public static final int search_plate = 2131362138;
    public static final int search_src_text = 2131362139;
    public static final int search_voice_btn = 2131362140;
    public static final int select_dialog_listview = 2131362141;
    public static final int shortcut = 2131362146;
    public static final int showCustom = 2131362147;
    public static final int showHome = 2131362148;
    public static final int showTitle = 2131362149;
    public static final int spacer = 2131362157;
    public static final int split_action_bar = 2131362158;
    public static final int src_atop = 2131362161;
    public static final int src_in = 2131362162;
    public static final int src_over = 2131362163;
    public static final int status_bar_latest_event_content = 2131362166;
    public static final int submenuarrow = 2131362168;
    public static final int submit_area = 2131362169;
    public static final int tabMode = 2131362170;
    public static final int text = 2131362174;
    public static final int text2 = 2131362175;
    public static final int textSpacerNoButtons = 2131362176;
    public static final int textSpacerNoTitle = 2131362177;
    public static final int time = 2131362189;
    public static final int title = 2131362191;
    public static final int titleDividerNoCustom = 2131362192;
    public static final int title_template = 2131362193;
    public static final int top = 2131362196;
    public static final int topPanel = 2131362197;
    public static final int up = 2131362247;
    public static final int useLogo = 2131362248;
    public static final int withText = 2131362255;
    public static final int wrap_content = 2131362257;
}
