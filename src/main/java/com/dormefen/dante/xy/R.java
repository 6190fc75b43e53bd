package com.dormefen.dante.xy;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int logo=0x7f020001;
        public static final int pay_failure_back_shape=0x7f020002;
        public static final int xxx=0x7f020003;
        public static final int xy_bg_blue_rect=0x7f020004;
        public static final int xy_bg_gray_rect=0x7f020005;
        public static final int xy_bg_white_rect=0x7f020006;
        public static final int xy_ic_back=0x7f020007;
        public static final int xy_icon_alipay=0x7f020008;
        public static final int xy_icon_pay_checked=0x7f020009;
        public static final int xy_icon_wx=0x7f02000a;
        public static final int yuanquan_biankuang_seclet=0x7f02000b;
        public static final int yuanquanbiankuang=0x7f02000c;
    }
    public static final class id {
        public static final int action_settings=0x7f08001b;
        public static final int btn_afresh_pay=0x7f080001;
        public static final int iv_alipay_gou=0x7f080012;
        public static final int iv_dormefen_alipay=0x7f080011;
        public static final int iv_dormefen_weinxin=0x7f080015;
        public static final int iv_dormefen_weinxin_border=0x7f080014;
        public static final int iv_dormefen_weinxin_gou=0x7f080016;
        public static final int linearLayout1=0x7f080002;
        public static final int listView1=0x7f08000a;
        public static final int rl_root_layout=0x7f08000e;
        public static final int rl_dormefen_alipay_border=0x7f080010;
        public static final int rl_dormefen_alipay_layout=0x7f08000f;
        public static final int rl_dormefen_weinxin_border=0x7f08001a;
        public static final int rl_dormefen_weinxin_layout=0x7f080013;
        public static final int textView1=0x7f080000;
        public static final int textView2=0x7f080006;
        public static final int textView3=0x7f080008;
        public static final int textView6=0x7f080005;
        public static final int textView7=0x7f080007;
        public static final int textView8=0x7f080009;
        public static final int dormefen_back=0x7f08000b;
        public static final int dormefen_becharge_records_back=0x7f080003;
        public static final int dormefen_becharge_records_backx=0x7f080004;
        public static final int dormefen_defray_account_number=0x7f080019;
        public static final int dormefen_defray_amount=0x7f08000d;
        public static final int dormefen_determinin_payment=0x7f080017;
        public static final int dormefen_order_number=0x7f080018;
        public static final int dormefen_purchase_goods=0x7f08000c;
    }
    public static final class layout {
        public static final int dormefen_pay_failure=0x7f030000;
        public static final int dormefen_pay_success=0x7f030001;
        public static final int dormefen_recharge_records=0x7f030002;
        public static final int xianyugamed=0x7f030003;
    }
    public static final class menu {
        public static final int login_=0x7f070000;
        public static final int main=0x7f070001;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int chongzhijilu=0x7f050011;
        public static final int chongzhishijian=0x7f050015;
        public static final int chongzhizhonge=0x7f050017;
        public static final int clearaccount=0x7f050022;
        public static final int dingdanbianhao=0x7f050013;
        public static final int dingdanzhuangtai=0x7f050012;
        public static final int fanhuicongxinzhifu=0x7f050010;
        public static final int goumaiwupins=0x7f050014;
        public static final int hello_world=0x7f050002;
        public static final int lianxikefu=0x7f05000d;
        public static final int paycancel=0x7f05001e;
        public static final int payfailed=0x7f05001d;
        public static final int paysuccess=0x7f05001c;
        public static final int paysureing=0x7f05001f;
        public static final int queren=0x7f05000f;
        public static final int selectpay=0x7f050018;
        public static final int tishi=0x7f050020;
        public static final int tradeloading=0x7f050021;
        public static final int tradenodefailed=0x7f05001a;
        public static final int tradenodeneterro=0x7f05001b;
        public static final int tradenodesuccess=0x7f050019;
        public static final int xy_pay_confirm=0x7f050009;
        public static final int xy_tile_count_info=0x7f050005;
        public static final int xy_tile_pay_info=0x7f050004;
        public static final int xy_tile_pay_type=0x7f050008;
        public static final int xy_tile_subject_info=0x7f050006;
        public static final int xy_tile_total_fee=0x7f050007;
        public static final int xy_tile_xygame_pay=0x7f050003;
        public static final int youyuzhongtufangqi=0x7f05000e;
        public static final int zhifubangzhu=0x7f05000c;
        public static final int zhifuchenggong=0x7f05000b;
        public static final int zhifufangshis=0x7f050016;
        public static final int zhifushibai=0x7f05000a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int My_Theme_Dialog_Alert=0x7f060002;
        public static final int DialogWindowTitle=0x7f060003;
        public static final int my_login_dialog=0x7f060004;
        public static final int Mydialog=0x7f060005;
    }
}
