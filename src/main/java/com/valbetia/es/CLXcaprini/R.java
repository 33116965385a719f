package com.valbetia.es.CLXcaprini;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class attr {
        public static final int activeColor=0x7f010001;
        public static final int activeType=0x7f010007;
        public static final int centered=0x7f010004;
        public static final int fadeOut=0x7f010005;
        public static final int footerColor=0x7f010010;
        public static final int footerLineHeight=0x7f01000f;
        public static final int footerTriangleHeight=0x7f010011;
        public static final int inactiveColor=0x7f010002;
        public static final int inactiveType=0x7f010006;
        public static final int radius=0x7f010003;
        public static final int selectedBold=0x7f01000b;
        public static final int selectedColor=0x7f01000a;
        public static final int selectedSize=0x7f01000c;
        public static final int textColor=0x7f01000d;
        public static final int textSize=0x7f01000e;
        public static final int titlePadding=0x7f010008;
        public static final int clipPadding=0x7f010009;
        public static final int customTypeface=0x7f010012;
        public static final int sidebuffer=0x7f010000;
    }
    public static final class drawable {
        public static final int about_footer=0x7f020000;
        public static final int back_btn=0x7f020001;
        public static final int background=0x7f020002;
        public static final int bandera=0x7f020003;
        public static final int bandera_espanya=0x7f020004;
        public static final int bandera_portugal=0x7f020005;
        public static final int btn_fitxa=0x7f020006;
        public static final int btn_next=0x7f020007;
        public static final int btn_prev=0x7f020008;
        public static final int btn_result=0x7f020009;
        public static final int caprini_anunci=0x7f02000a;
        public static final int caprini_splash=0x7f02000b;
        public static final int check_list_off=0x7f02000c;
        public static final int check_list_off2=0x7f02000d;
        public static final int check_list_off3=0x7f02000e;
        public static final int check_list_on=0x7f02000f;
        public static final int fletxa_abaix=0x7f020010;
        public static final int header=0x7f020011;
        public static final int home_backgorund=0x7f020012;
        public static final int home_btn=0x7f020013;
        public static final int home_calculadora=0x7f020014;
        public static final int home_calculadora_over=0x7f020015;
        public static final int home_disclaimer=0x7f020016;
        public static final int home_disclaimer_over=0x7f020017;
        public static final int home_referencias=0x7f020018;
        public static final int home_referencias_over=0x7f020019;
        public static final int home_referencias_over_pt=0x7f02001a;
        public static final int home_referencias_pt=0x7f02001b;
        public static final int home_valbetia=0x7f02001c;
        public static final int ic_launcher=0x7f02001d;
        public static final int list_item=0x7f02001e;
        public static final int list_item_first=0x7f02001f;
        public static final int list_item_last=0x7f020020;
        public static final int man=0x7f020021;
        public static final int pag=0x7f020022;
        public static final int pag_sel=0x7f020023;
        public static final int panel_title=0x7f020024;
        public static final int radio_button_bottom=0x7f020025;
        public static final int radio_button_top=0x7f020026;
        public static final int result_bigbox=0x7f020027;
        public static final int result_box=0x7f020028;
        public static final int selector_btn_calculadora=0x7f020029;
        public static final int selector_btn_disclaimer=0x7f02002a;
        public static final int selector_btn_idioma=0x7f02002b;
        public static final int selector_btn_referencias=0x7f02002c;
        public static final int selector_radio_button=0x7f02002d;
        public static final int separador=0x7f02002e;
        public static final int slider_button=0x7f02002f;
        public static final int whiteman=0x7f020030;
        public static final int whitewoman=0x7f020031;
        public static final int woman=0x7f020032;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f050034;
        public static final int backBtn=0x7f05002b;
        public static final int backHome=0x7f050051;
        public static final int bottom=0x7f05003a;
        public static final int bottomControls=0x7f05000d;
        public static final int bottomPoints=0x7f05000b;
        public static final int btSearch=0x7f050029;
        public static final int calculadoraBtn=0x7f050035;
        public static final int cb_list_row=0x7f050052;
        public static final int clasificacion=0x7f050040;
        public static final int classiftitles=0x7f050042;
        public static final int codetext=0x7f05002a;
        public static final int disclaimerBtn=0x7f050037;
        public static final int disclaimerScroller=0x7f05002c;
        public static final int disclaimerText=0x7f05002d;
        public static final int dona=0x7f050025;
        public static final int etQuery=0x7f050028;
        public static final int fill=0x7f050001;
        public static final int fitxaBtn=0x7f05003c;
        public static final int fletxaImage=0x7f05002e;
        public static final int footerImage=0x7f050013;
        public static final int gendergroup=0x7f05002f;
        public static final int headerImage=0x7f050007;
        public static final int home=0x7f050024;
        public static final int idiomaBtn=0x7f050038;
        public static final int incidencia=0x7f05004d;
        public static final int lblalto=0x7f050045;
        public static final int lblbajo=0x7f050043;
        public static final int lblclasificacion=0x7f050041;
        public static final int lblmoderado=0x7f050044;
        public static final int lblmuyalto=0x7f050046;
        public static final int lblregimen=0x7f050049;
        public static final int linearLayout1=0x7f050027;
        public static final int logoValbetia=0x7f050039;
        public static final int nextBtn=0x7f050021;
        public static final int nextBtn2=0x7f050020;
        public static final int nivel=0x7f050047;
        public static final int p_puntuacion=0x7f05003e;
        public static final int pag1=0x7f050017;
        public static final int pag1Sel=0x7f05001b;
        public static final int pag2=0x7f050018;
        public static final int pag2Sel=0x7f05001c;
        public static final int pag3=0x7f050016;
        public static final int pag3Sel=0x7f05001d;
        public static final int pag4=0x7f050019;
        public static final int pag4Sel=0x7f05001e;
        public static final int pag5=0x7f05001a;
        public static final int pag5Sel=0x7f05001f;
        public static final int pal1=0x7f050023;
        public static final int pal2=0x7f050026;
        public static final int prevBtn=0x7f050015;
        public static final int prevBtn2=0x7f050014;
        public static final int puntsParcials=0x7f050010;
        public static final int puntsParcialsLbl=0x7f05000f;
        public static final int puntsTotals=0x7f050011;
        public static final int puntsTotalsLbl=0x7f050012;
        public static final int radio_dona=0x7f050030;
        public static final int radio_esp=0x7f050032;
        public static final int radio_home=0x7f050031;
        public static final int radio_port=0x7f050033;
        public static final int referencesText=0x7f05003b;
        public static final int referenciasBtn=0x7f050036;
        public static final int regimen=0x7f050048;
        public static final int resultBtn=0x7f050022;
        public static final int rnota=0x7f05004b;
        public static final int rtextofinal=0x7f05004f;
        public static final int stroke=0x7f050000;
        public static final int subtitle=0x7f050008;
        public static final int subtitleImage=0x7f050009;
        public static final int subtitleImage2=0x7f05000e;
        public static final int subtitleText=0x7f05000a;
        public static final int survey1=0x7f050002;
        public static final int survey2=0x7f050003;
        public static final int survey3=0x7f050004;
        public static final int survey4=0x7f050005;
        public static final int survey5=0x7f050006;
        public static final int surveyFlipper=0x7f050054;
        public static final int textofinal=0x7f050050;
        public static final int tincidencia=0x7f05004e;
        public static final int tnota=0x7f05004c;
        public static final int tpuntuacion=0x7f05003f;
        public static final int tregimen=0x7f05004a;
        public static final int txt_list_row=0x7f050053;
        public static final int viewPagerId=0x7f05000c;
        public static final int webview=0x7f05003d;
    }
    public static final class layout {
        public static final int activity_anuncio=0x7f030000;
        public static final int activity_calculator=0x7f030001;
        public static final int activity_calculatorflip=0x7f030002;
        public static final int activity_code=0x7f030003;
        public static final int activity_disclaimer=0x7f030004;
        public static final int activity_gender=0x7f030005;
        public static final int activity_idioma=0x7f030006;
        public static final int activity_main=0x7f030007;
        public static final int activity_references=0x7f030008;
        public static final int activity_result=0x7f030009;
        public static final int activity_splash=0x7f03000a;
        public static final int list_row=0x7f03000b;
        public static final int old_activity_calculator=0x7f03000c;
    }
    public static final class string {
        public static final int aviso=0x7f060030;
        public static final int aviso_text=0x7f060031;
        public static final int calcLoading_text=0x7f06001c;
        public static final int calculadora_cadafactor=0x7f06001e;
        public static final int calculadora_cadafactor1=0x7f06001d;
        public static final int calculadora_punto=0x7f06001f;
        public static final int calculadora_puntos=0x7f060020;
        public static final int calculadora_puntos_parciales=0x7f060021;
        public static final int calculadora_puntos_totales=0x7f060022;
        public static final int calculator_title=0x7f06002b;
        public static final int caprini=0x7f060023;
        public static final int disclaimer_title=0x7f060000;
        public static final int gender_hombre=0x7f06001b;
        public static final int gender_mujer=0x7f06001a;
        public static final int gender_title=0x7f060019;
        public static final int idioma_esp=0x7f060025;
        public static final int idioma_port=0x7f060026;
        public static final int idioma_title=0x7f060024;
        public static final int infoETV_text=0x7f060001;
        public static final int load_prefs_error_button=0x7f06002f;
        public static final int load_prefs_error_text=0x7f06002e;
        public static final int load_prefs_error_title=0x7f06002d;
        public static final int mortalidad=0x7f060008;
        public static final int prefs_code=0x7f060028;
        public static final int prefs_locale=0x7f060027;
        public static final int prefs_locale_default=0x7f060029;
        public static final int prefs_locale_portugues=0x7f06002a;
        public static final int references_text=0x7f060003;
        public static final int references_title=0x7f060002;
        public static final int result_title=0x7f06002c;
        public static final int resultados_5omas=0x7f060017;
        public static final int resultados_alto=0x7f060012;
        public static final int resultados_bajo=0x7f060010;
        public static final int resultados_moderado=0x7f060011;
        public static final int resultados_muyalto=0x7f060013;
        public static final int resultados_nota=0x7f060016;
        public static final int resultados_result3_1=0x7f06000d;
        public static final int resultados_result3_2=0x7f06000c;
        public static final int resultados_result3_3=0x7f06000b;
        public static final int resultados_result3_4=0x7f060009;
        public static final int resultados_result3_4_ipad=0x7f06000a;
        public static final int resultados_resultBox1Txt8_text=0x7f060018;
        public static final int resultados_text1=0x7f060005;
        public static final int resultados_text2=0x7f060006;
        public static final int resultados_text_full=0x7f060007;
        public static final int resultados_title1=0x7f06000e;
        public static final int resultados_title2=0x7f060015;
        public static final int resultados_title3=0x7f06000f;
        public static final int resultados_title4=0x7f060014;
        public static final int stageWebViewNotSupported=0x7f060004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        public static final int[] CircleFlowIndicator = {
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006, 0x7f010007
        };
        public static final int CircleFlowIndicator_activeColor = 0;
        public static final int CircleFlowIndicator_activeType = 6;
        public static final int CircleFlowIndicator_centered = 3;
        public static final int CircleFlowIndicator_fadeOut = 4;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int CircleFlowIndicator_inactiveType = 5;
        public static final int CircleFlowIndicator_radius = 2;
        public static final int[] TitleFlowIndicator = {
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012
        };
        public static final int TitleFlowIndicator_clipPadding = 1;
        public static final int TitleFlowIndicator_customTypeface = 10;
        public static final int TitleFlowIndicator_footerColor = 8;
        public static final int TitleFlowIndicator_footerLineHeight = 7;
        public static final int TitleFlowIndicator_footerTriangleHeight = 9;
        public static final int TitleFlowIndicator_selectedBold = 3;
        public static final int TitleFlowIndicator_selectedColor = 2;
        public static final int TitleFlowIndicator_selectedSize = 4;
        public static final int TitleFlowIndicator_textColor = 5;
        public static final int TitleFlowIndicator_textSize = 6;
        public static final int TitleFlowIndicator_titlePadding = 0;
        public static final int[] ViewFlow = {
            0x7f010000
        };
        public static final int ViewFlow_sidebuffer = 0;
    }
    public static final class xml {
        public static final int survey=0x7f040000;
    }
}
