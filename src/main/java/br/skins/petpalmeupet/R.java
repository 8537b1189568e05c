package br.skins.petpalmeupet;

/**
 * Class for accessing all resources in this application.
 */
public final class R {

  private R() {}

  /**
   * Class for accessing all string resources in this application.
   */
  public static final class string {

    private string() {}

    public static final int action_settings = 0x7f11001b;
    public static final int app_name = 0x7f11001d;
    public static final int large_text = 0x7f110047;
    public static final int title_activity_perfil = 0x7f1100ca;
  }

  /**
   * Class for accessing all drawable resources in this application.
   */
  public static final class drawable {

    private drawable() {}

    public static final int add_photo = 0x7f080077;
    public static final int bg_card = 0x7f08007c;
    public static final int bg_circle = 0x7f08007d;
    public static final int birthday = 0x7f08007e;
    public static final int button_bg = 0x7f080087;
    public static final int cao = 0x7f080088;
    public static final int edittext_bg = 0x7f0800a1;
    public static final int edittext_rounded_bg = 0x7f0800a2;
    public static final int gato = 0x7f0800a3;
    public static final int ic_alimentacao = 0x7f0800a6;
    public static final int ic_banho = 0x7f0800a8;
    public static final int ic_consultas = 0x7f0800ab;
    public static final int ic_medicamentos = 0x7f0800b0;
    public static final int ic_notas = 0x7f0800b5;
    public static final int ic_remove_ads = 0x7f0800b6;
    public static final int ic_vacinas = 0x7f0800b8;
    public static final int image_bg = 0x7f0800b9;
    public static final int more_vert = 0x7f0800cf;
  }

  /**
   * Class for accessing all color resources in this application.
   */
  public static final class color {

    private color() {}

    public static final int black = 0x7f060021;
    public static final int darkGreen = 0x7f06003d;
    public static final int green = 0x7f06006c;
    public static final int purple_200 = 0x7f0602e8;
    public static final int purple_500 = 0x7f0602e9;
    public static final int purple_700 = 0x7f0602ea;
    public static final int red = 0x7f0602eb;
    public static final int teal_200 = 0x7f0602f8;
    public static final int teal_700 = 0x7f0602f9;
    public static final int white = 0x7f0602fc;
    public static final int yellow = 0x7f0602fd;
  }

  /**
   * Class for accessing all string array resources in this application.
   */
  public static final class array {

    private array() {}

    public static final int alimento_types = 0x7f030000;
    public static final int banho_types = 0x7f030001;
    public static final int tipo_medicamentos = 0x7f030002;
    public static final int tipo_medicamentos2 = 0x7f030003;
  }

  /**
   * Class for accessing all menu resources in this application.
   */
  public static final class menu {

    private menu() {}

    public static final int menu_cardview = 0x7f0e0000;
    public static final int menu_cardview2 = 0x7f0e0001;
    public static final int menu_main = 0x7f0e0002;
    public static final int menu_perfil = 0x7f0e0003;
  }

  /**
   * Class for accessing all view resources in this application.
   */
  public static final class id {

    private id() {}

    public static final int MsgConsultas = 0x7f090006;
    public static final int action_settings = 0x7f090044;
    public static final int ad_view_container = 0x7f090048;
    public static final int app_bar = 0x7f090056;
    public static final int banner_container = 0x7f09005e;
    public static final int btAlimentacao = 0x7f09006f;
    public static final int btBanho = 0x7f090070;
    public static final int btConsultas = 0x7f090071;
    public static final int btDaraMedicamento = 0x7f090072;
    public static final int btDataBanho = 0x7f090073;
    public static final int btDataConsulta = 0x7f090074;
    public static final int btDataProximaConsulta = 0x7f090075;
    public static final int btDataVacina = 0x7f090076;
    public static final int btHora = 0x7f090077;
    public static final int btMedicamentos = 0x7f090078;
    public static final int btNotas = 0x7f090079;
    public static final int btSaveDate = 0x7f09007a;
    public static final int btVacinas = 0x7f09007b;
    public static final int buttonImage = 0x7f09007c;
    public static final int buttonSalvarAlimento = 0x7f09007e;
    public static final int buttonSalvarBanho = 0x7f09007f;
    public static final int buttonSalvarConsulta = 0x7f090080;
    public static final int buttonSalvarMedicamento = 0x7f090081;
    public static final int buttonSave = 0x7f090082;
    public static final int buttonSaveNote = 0x7f090083;
    public static final int buttonSaveVacina = 0x7f090084;
    public static final int buttonSelecionarData = 0x7f090085;
    public static final int card = 0x7f090089;
    public static final int card2 = 0x7f09008a;
    public static final int datePicker = 0x7f0900af;
    public static final int editTextDescricao = 0x7f0900d2;
    public static final int editTextMedicacoesPrescritas = 0x7f0900d3;
    public static final int editTextNome = 0x7f0900d4;
    public static final int editTextNote = 0x7f0900d5;
    public static final int editTextRaca = 0x7f0900d6;
    public static final int editTextResultadosExames = 0x7f0900d7;
    public static final int editTextTipoConsulta = 0x7f0900d8;
    public static final int editTextVeterinario = 0x7f0900d9;
    public static final int edtLocal = 0x7f0900db;
    public static final int edtNomeAlimento = 0x7f0900dc;
    public static final int edtNomeMedicamento = 0x7f0900dd;
    public static final int edtNomeMedico = 0x7f0900de;
    public static final int edtNomeVacina = 0x7f0900df;
    public static final int edtObservacoes = 0x7f0900e0;
    public static final int edtPetShop = 0x7f0900e1;
    public static final int edtQuantidade = 0x7f0900e2;
    public static final int edtTipo = 0x7f0900e3;
    public static final int fab = 0x7f0900ed;
    public static final int fab1 = 0x7f0900ee;
    public static final int fabAddAlimento = 0x7f0900ef;
    public static final int fabAddBanho = 0x7f0900f0;
    public static final int fabAddConsulta = 0x7f0900f1;
    public static final int fabAddMedicamento = 0x7f0900f2;
    public static final int fabAddVacina = 0x7f0900f3;
    public static final int horaTextView = 0x7f090113;
    public static final int ic_bolo = 0x7f090115;
    public static final int imageView = 0x7f09011d;
    public static final int imageViewCircular = 0x7f09011e;
    public static final int imageViewMenu = 0x7f09011f;
    public static final int imageViewMenu2 = 0x7f090120;
    public static final int imageViewMenu3 = 0x7f090121;
    public static final int imageViewMenu4 = 0x7f090122;
    public static final int listViewNotes = 0x7f090137;
    public static final int localTextView = 0x7f090139;
    public static final int menuVacina = 0x7f090156;
    public static final int menu_delete = 0x7f090157;
    public static final int menu_edit = 0x7f090158;
    public static final int nascimento = 0x7f09017b;
    public static final int nome1 = 0x7f09018a;
    public static final int nomeTextView = 0x7f09018b;
    public static final int qtdTextView = 0x7f0901a9;
    public static final int raca1 = 0x7f0901aa;
    public static final int radioButtonCao = 0x7f0901ac;
    public static final int radioButtonFeminino = 0x7f0901ad;
    public static final int radioButtonGato = 0x7f0901ae;
    public static final int radioButtonMasculino = 0x7f0901af;
    public static final int radioGroup = 0x7f0901b0;
    public static final int radioGroup2 = 0x7f0901b1;
    public static final int recyclerView = 0x7f0901b4;
    public static final int recyclerViewBanho = 0x7f0901b5;
    public static final int recyclerViewManha = 0x7f0901b6;
    public static final int recyclerViewMedicamento = 0x7f0901b7;
    public static final int recyclerViewNoite = 0x7f0901b8;
    public static final int recyclerViewTarde = 0x7f0901b9;
    public static final int recyclerViewVacinas = 0x7f0901ba;
    public static final int sexo = 0x7f0901e8;
    public static final int spinnerTipoAlimento = 0x7f0901fc;
    public static final int spinnerTiposBanho = 0x7f0901fd;
    public static final int spinnerTiposMedicamentos = 0x7f0901fe;
    public static final int text10 = 0x7f090223;
    public static final int text11 = 0x7f090224;
    public static final int textData1 = 0x7f090226;
    public static final int textHora = 0x7f090228;
    public static final int textInformativoBanho = 0x7f090229;
    public static final int textInformativoMedicamentos = 0x7f09022a;
    public static final int textLocal = 0x7f09022b;
    public static final int textNascimentoPerfil = 0x7f09022c;
    public static final int textNome = 0x7f09022d;
    public static final int textNome1 = 0x7f09022e;
    public static final int textNomePerfil = 0x7f09022f;
    public static final int textNotas = 0x7f090230;
    public static final int textNumber = 0x7f090231;
    public static final int textObservacoes = 0x7f090232;
    public static final int textPeriodo = 0x7f090233;
    public static final int textQuantidade = 0x7f090234;
    public static final int textRacaPerfil = 0x7f090235;
    public static final int textSexoPerfil = 0x7f090236;
    public static final int textTipo = 0x7f09023a;
    public static final int textTipo1 = 0x7f09023b;
    public static final int textViewData = 0x7f09023d;
    public static final int textViewDataConsulta = 0x7f09023e;
    public static final int textViewDataProxima = 0x7f09023f;
    public static final int textViewDescricao = 0x7f090240;
    public static final int textViewExames = 0x7f090241;
    public static final int textViewLocal = 0x7f090242;
    public static final int textViewMedicamentos = 0x7f090243;
    public static final int textViewMedico = 0x7f090244;
    public static final int textViewNascimento = 0x7f090245;
    public static final int textViewNome = 0x7f090246;
    public static final int textViewObervacoes = 0x7f090247;
    public static final int textViewTipo = 0x7f090248;
    public static final int textViewVeterinario = 0x7f090249;
    public static final int tipoTextView = 0x7f090254;
    public static final int title = 0x7f090255;
    public static final int title2 = 0x7f090256;
    public static final int title3 = 0x7f090257;
    public static final int titleFoto = 0x7f090259;
    public static final int titleRaca = 0x7f09025a;
    public static final int titleTextView = 0x7f09025b;
    public static final int tituloHora = 0x7f09025d;
    public static final int tituloLocal = 0x7f09025e;
    public static final int tituloNome = 0x7f09025f;
    public static final int tituloQtd = 0x7f090260;
    public static final int toolbar = 0x7f090262;
    public static final int toolbar_layout = 0x7f090263;
    public static final int viewPager = 0x7f090275;
  }

  /**
   * Class for accessing all mipmap resources in this application.
   */
  public static final class mipmap {

    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;
  }

  /**
   * Class for accessing all layout resources in this application.
   */
  public static final class layout {

    private layout() {}

    public static final int activity_main = 0x7f0c001c;
    public static final int activity_main_alimentos = 0x7f0c001d;
    public static final int activity_main_banho = 0x7f0c001e;
    public static final int activity_main_consultas = 0x7f0c001f;
    public static final int activity_main_medicamentos = 0x7f0c0020;
    public static final int activity_main_pet = 0x7f0c0021;
    public static final int activity_main_vacinas = 0x7f0c0022;
    public static final int activity_new_alimento = 0x7f0c0023;
    public static final int activity_new_banho = 0x7f0c0024;
    public static final int activity_new_consulta = 0x7f0c0025;
    public static final int activity_new_medicamento = 0x7f0c0026;
    public static final int activity_notes = 0x7f0c0027;
    public static final int activity_perfil = 0x7f0c0028;
    public static final int alert_date_pick = 0x7f0c002a;
    public static final int alert_new_pet = 0x7f0c002b;
    public static final int content_main = 0x7f0c002e;
    public static final int item_alimento = 0x7f0c003f;
    public static final int item_medicamento = 0x7f0c0040;
    public static final int new_vacina = 0x7f0c0074;
    public static final int row_banho = 0x7f0c007b;
    public static final int row_consulta = 0x7f0c007c;
    public static final int row_item = 0x7f0c007d;
    public static final int row_vacina = 0x7f0c007e;
  }

  /**
   * Class for accessing all xml resources in this application.
   */
  public static final class xml {

    private xml() {}

    public static final int backup_rules = 0x7f140000;
    public static final int data_extraction_rules = 0x7f140001;
  }

  /**
   * Class for accessing all dimension resources in this application.
   */
  public static final class dimen {

    private dimen() {}

    public static final int app_bar_height = 0x7f070051;
    public static final int end_image_height = 0x7f070093;
    public static final int end_image_margin = 0x7f070094;
    public static final int fab_margin = 0x7f070095;
    public static final int start_image_height = 0x7f070306;
    public static final int start_image_margin = 0x7f070307;
    public static final int text_margin = 0x7f070308;
  }

  /**
   * Class for accessing all style resources in this application.
   */
  public static final class style {

    private style() {}

    public static final int EditTextStyle = 0x7f12011c;
    public static final int Theme_PetPalMeuPet = 0x7f12026a;
    public static final int Theme_PetPalMeuPet_AppBarOverlay = 0x7f12026b;
    public static final int Theme_PetPalMeuPet_NoActionBar = 0x7f12026c;
    public static final int Theme_PetPalMeuPet_PopupOverlay = 0x7f12026d;
  }
}
