/*
 * Holds the int ids of the binding variables as plain compile-time constants, with no logic.
 */
package et.ralvanix.personal;

/**
 * Ids of the binding variables. They are shared by every module's bindings, which pass them as
 * literals to notifyPropertyChanged and setVariable; 0 (_all) means "every property changed".
 * DataBinderMapper.convertBrIdToString maps an id back to its name here.
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int auctionVM = 2;
    public static final int auctionInfo = 3;
    public static final int backClickListener = 4;
    public static final int secondImageAdapter = 5;
    public static final int bean = 6;
    public static final int file = 7;
    public static final int cancelText = 8;
    public static final int commonVM = 9;
    public static final int contentText = 10;
    public static final int resultInfo = 11;
    public static final int enrolmentVM = 12;
    public static final int isLx = 13;
    public static final int imageAdapter = 14;
    public static final int info = 15;
    public static final int clickListener = 16;
    public static final int vm = 17;
    public static final int mainVM = 18;
    public static final int demand = 19;
    public static final int marDemandBean = 20;
    public static final int market = 21;
    /**
     * MarTwoProjectScrollBinding compares against 22 as a literal in setVariable and
     * notifyPropertyChanged, so giving marketMore a new number would silently break that binding.
     */
    public static final int marketMore = 22;
    public static final int marketVM = 23;
    public static final int projectVM = 24;
    public static final int newsInfo = 25;
    public static final int noticeInfo = 26;
    public static final int perUserInfoVM = 27;
    public static final int xqMarket = 28;
    /**
     * The ids are not contiguous: 29, 31 and 38 have no name here, so code must not assume that
     * every value up to 43 is a variable.
     */
    public static final int propertyInfo = 30;
    public static final int propertyVM = 32;
    public static final int searchGroupInfo = 33;
    public static final int confirmText = 34;
    public static final int textValue = 35;
    public static final int topIcon = 36;
    public static final int menuInfo = 37;
    public static final int registerVM = 39;
    public static final int viewModel = 40;
    public static final int title = 41;
    public static final int marketDtl = 42;
    /**
     * 43 is the largest id; a new variable needs a number not used above.
     */
    public static final int zbBean = 43;
}
