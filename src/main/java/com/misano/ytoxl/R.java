package com.misano.ytoxl;

public final class R {
    public static final class anim {
        public static final int alpha_action=0x7f040000;
    }
    public static final class color {
        public static final int back=0x7f060012;
        public static final int black=0x7f060017;
        public static final int black1=0x7f060000;
        public static final int black10=0x7f060009;
        public static final int black12=0x7f06000a;
        public static final int black13=0x7f06000b;
        public static final int black14=0x7f06000c;
        public static final int black15=0x7f06000d;
        public static final int black16=0x7f06000e;
        public static final int black2=0x7f060001;
        public static final int black3=0x7f060002;
        public static final int black4=0x7f060003;
        public static final int black5=0x7f060004;
        public static final int black6=0x7f060005;
        public static final int black7=0x7f060006;
        public static final int black8=0x7f060007;
        public static final int black9=0x7f060008;
        public static final int btn_neg_gray_f=0x7f060036;
        public static final int btn_neg_gray_n=0x7f060034;
        public static final int btn_pos_green_f=0x7f060035;
        public static final int btn_pos_green_n=0x7f060033;
        public static final int dark_gray=0x7f06001e;
        public static final int dark_red=0x7f060016;
        public static final int dark_yellow=0x7f06001b;
        public static final int grass_green=0x7f060023;
        public static final int gray=0x7f06001c;
        public static final int gray1=0x7f060010;
        public static final int gray2=0x7f060011;
        public static final int green=0x7f060022;
        public static final int green1=0x7f060031;
        public static final int green_light=0x7f060030;
        public static final int high_gray=0x7f06001d;
        public static final int lightBlack=0x7f060020;
        public static final int light_blue=0x7f060019;
        public static final int light_gray=0x7f06001f;
        public static final int lightblack=0x7f060018;
        public static final int loaddataback=0x7f060013;
        public static final int mainColor=0x7f060029;
        public static final int mainColor_click=0x7f06002e;
        public static final int mainColor_gray=0x7f06002a;
        public static final int mainColor_light_gray=0x7f06002b;
        public static final int mainColor_text1=0x7f06002c;
        public static final int mainColor_text2=0x7f06002d;
        public static final int maincolor_order=0x7f06002f;
        public static final int possible_result_points=0x7f060027;
        public static final int red=0x7f060014;
        public static final int red_light=0x7f060015;
        public static final int result_view=0x7f060028;
        public static final int transparent=0x7f06000f;
        public static final int viewfinder_frame=0x7f060024;
        public static final int viewfinder_laser=0x7f060025;
        public static final int viewfinder_mask=0x7f060026;
        public static final int white=0x7f060021;
        public static final int white_color=0x7f060032;
        public static final int yellow=0x7f06001a;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
        public static final int order_complete_Interval=0x7f090002;
    }
    public static final class drawable {
        public static final int btn_negative_focused=0x7f02000a;
        public static final int btn_negative_normal=0x7f02000b;
        public static final int btn_negative_selector=0x7f02000c;
        public static final int btn_positive_focused=0x7f02000d;
        public static final int btn_positive_normal=0x7f02000e;
        public static final int btn_positive_selector=0x7f02000f;
        public static final int cancel_btn_select=0x7f020028;
        public static final int cardshape_round_rect=0x7f020029;
        public static final int circular_xbtn_select=0x7f02002c;
        public static final int confirm_btn_select=0x7f02002f;
        public static final int date_time=0x7f020034;
        public static final int default_avatar=0x7f020035;
        public static final int default_group=0x7f020036;
        public static final int default_user=0x7f020037;
        public static final int dialog=0x7f02003c;
        public static final int dialog_background=0x7f02003d;
        public static final int dialog_bg=0x7f02003e;
        public static final int dialog_button_active=0x7f020040;
        public static final int dialog_button_normal=0x7f020041;
        public static final int fshap_ellipse=0x7f020053;
        public static final int fshape_rectangle_oval_abandon=0x7f020054;
        public static final int fshape_rectangle_oval_abandon_fill=0x7f020055;
        public static final int fshape_rectangle_oval_accept=0x7f020056;
        public static final int fshape_rectangle_oval_accept_fill=0x7f020057;
        public static final int fshape_round_rect=0x7f020058;
        public static final int ic_launcher=0x7f020064;
        public static final int line=0x7f02006b;
        public static final int loading=0x7f02006d;
        public static final int loading_360=0x7f02006e;
        public static final int view_xlistview_head_pulltorefresh=0x7f0200ba;
        public static final int wheel_bg=0x7f0200be;
        public static final int wheel_val=0x7f0200bf;
    }
    public static final class id {
        public static final int btn_cancel=0x7f0c01ec;
        public static final int btn_center=0x7f0c01ed;
        public static final int btn_confirm=0x7f0c01ee;
        public static final int d_content=0x7f0c01ea;
        public static final int d_title=0x7f0c01e9;
        public static final int dialog_buttons=0x7f0c01f4;
        public static final int dialog_cancel=0x7f0c01f7;
        public static final int dialog_message=0x7f0c01f3;
        public static final int dialog_message_panel=0x7f0c01f2;
        public static final int dialog_no=0x7f0c01f6;
        public static final int dialog_panel=0x7f0c01ef;
        public static final int dialog_title=0x7f0c01f1;
        public static final int dialog_title_panel=0x7f0c01f0;
        public static final int dialog_yes=0x7f0c01f5;
        public static final int edit_dialogText=0x7f0c01eb;
        public static final int hours=0x7f0c01f9;
        public static final int layout=0x7f0c01e8;
        public static final int loading_layout=0x7f0c0264;
        public static final int loading_text=0x7f0c0265;
        public static final int minutes=0x7f0c01fa;
        public static final int month=0x7f0c01fb;
        public static final int nodata_tips_text=0x7f0c00f6;
        public static final int time2_monthday=0x7f0c0275;
        public static final int xlistView=0x7f0c0283;
        public static final int xlistview_footer_content=0x7f0c027b;
        public static final int xlistview_footer_hint_textview=0x7f0c027d;
        public static final int xlistview_footer_progressbar=0x7f0c027c;
        public static final int xlistview_header_arrow=0x7f0c0281;
        public static final int xlistview_header_content=0x7f0c027e;
        public static final int xlistview_header_hint_textview=0x7f0c0280;
        public static final int xlistview_header_progressbar=0x7f0c0282;
        public static final int xlistview_header_text=0x7f0c027f;
        public static final int year=0x7f0c01f8;
    }
    public static final class layout {
        public static final int activity_main=0x7f03001f;
        public static final int customdialog=0x7f030048;
        public static final int diyprogressdialog=0x7f03004f;
        public static final int dialog_iphone=0x7f030049;
        public static final int dialog_iphone_date=0x7f03004a;
        public static final int dialog_iphone_ym=0x7f03004b;
        public static final int loading_nodata_layout=0x7f030064;
        public static final int time2_day=0x7f03006c;
        public static final int view_xlistview_footer=0x7f03006e;
        public static final int view_xlistview_header=0x7f03006f;
        public static final int xlistview=0x7f030070;
    }
    public static final class raw {
        public static final int actions=0x7f050000;
    }
    public static final class string {
        public static final int action_settings=0x7f07000d;
        public static final int app_name=0x7f07000c;
        public static final int cancel=0x7f070011;
        public static final int dialog_title=0x7f070012;
        public static final int exception_cancel=0x7f070003;
        public static final int exception_confirm=0x7f070002;
        public static final int exception_msg=0x7f070001;
        public static final int exception_title=0x7f070000;
        public static final int hello_world=0x7f07000e;
        public static final int loading=0x7f070004;
        public static final int no=0x7f070010;
        public static final int nodata=0x7f070005;
        public static final int xlistview_footer_hint_normal=0x7f07000a;
        public static final int xlistview_footer_hint_ready=0x7f07000b;
        public static final int xlistview_header_hint_loading=0x7f070008;
        public static final int xlistview_header_hint_normal=0x7f070006;
        public static final int xlistview_header_hint_ready=0x7f070007;
        public static final int xlistview_header_last_time=0x7f070009;
        public static final int yes=0x7f07000f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int StyleBarTitle=0x7f080004;
        public static final int dialog=0x7f080002;
        public static final int mystyle=0x7f080003;
    }
}
