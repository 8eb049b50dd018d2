/*
 * Holds one int array per styleable, each listing attribute resource ids in strictly ascending
 * order, so 0x0101 ids always come before 0x7f03 ids. Android's styled-attribute lookup expects
 * the array sorted, and a result is read by its position in the array. An id added out of order or
 * inserted mid-array therefore shifts every later index. The same id can sit in several arrays at
 * different positions, so an index is valid only for its own array.
 */
package app.resources;

// Attribute id arrays of the styleable resources, one array per styleable.
public abstract class StyleableIds {

    /**
     * Nine ids; the three 0x0101 ids take indices 0 to 2 and 0x7f03043c is last at index 8.
     */
    public static final int[] AppBarLayout = {
            0x010100d4,
            0x0101048f,
            0x01010540,
            0x7f0301b6,
            0x7f0301d6,
            0x7f0302db,
            0x7f0302dc,
            0x7f0302dd,
            0x7f03043c
    };

    /**
     * Three ids at indices 0 to 2, none of them shared with AppBarLayout.
     */
    public static final int[] AppBarLayout_Layout = {
            0x7f0302d7,
            0x7f0302d8,
            0x7f0302d9
    };

    /**
     * 27 ids, all in the 0x7f03 range; 0x7f03005d through 0x7f03006d sit at indices 2 to 17 with
     * 0x7f030062 absent, so index and id stop moving in step after 0x7f030061.
     */
    public static final int[] Badge = {
            0x7f030046,
            0x7f030052,
            0x7f03005d,
            0x7f03005e,
            0x7f03005f,
            0x7f030060,
            0x7f030061,
            0x7f030063,
            0x7f030064,
            0x7f030065,
            0x7f030066,
            0x7f030067,
            0x7f030068,
            0x7f030069,
            0x7f03006a,
            0x7f03006b,
            0x7f03006c,
            0x7f03006d,
            0x7f030244,
            0x7f030245,
            0x7f03028f,
            0x7f03032b,
            0x7f03032f,
            0x7f03037c,
            0x7f03037e,
            0x7f030510,
            0x7f030511
    };

    /**
     * Five ids; 0x7f0303f2 and 0x7f0303fa are indices 3 and 4 here but 0 and 1 in MaterialShape.
     */
    public static final int[] BottomNavigationView = {
            0x01010140,
            0x7f030140,
            0x7f03026d,
            0x7f0303f2,
            0x7f0303fa
    };

    /**
     * 24 ids. The first five match SideSheetBehavior_Layout index for index. 0x7f030079 is absent
     * between indices 8 and 9 and appears alone in ScrollingViewBehavior_Layout.
     */
    public static final int[] BottomSheetBehavior_Layout = {
            0x0101011f,
            0x01010120,
            0x01010440,
            0x7f03005a,
            0x7f030074,
            0x7f030075,
            0x7f030076,
            0x7f030077,
            0x7f030078,
            0x7f03007a,
            0x7f03007b,
            0x7f03007c,
            0x7f03007d,
            0x7f03022e,
            0x7f0302f6,
            0x7f0302f7,
            0x7f0302f8,
            0x7f03038b,
            0x7f03038d,
            0x7f03038e,
            0x7f030392,
            0x7f0303f2,
            0x7f0303fa,
            0x7f0303ff
    };

    /**
     * 42 ids: seven 0x0101 ids at indices 0 to 6, then 35 from the 0x7f03 range, with 0x7f0304b8
     * last at index 41.
     */
    public static final int[] Chip = {
            0x01010034,
            0x01010095,
            0x01010098,
            0x010100ab,
            0x0101011f,
            0x0101014f,
            0x010101e5,
            0x7f0300c1,
            0x7f0300c2,
            0x7f0300c6,
            0x7f0300c7,
            0x7f0300ca,
            0x7f0300cb,
            0x7f0300cc,
            0x7f0300ce,
            0x7f0300cf,
            0x7f0300d0,
            0x7f0300d1,
            0x7f0300d2,
            0x7f0300d3,
            0x7f0300d4,
            0x7f0300d9,
            0x7f0300da,
            0x7f0300db,
            0x7f0300dd,
            0x7f0300ee,
            0x7f0300ef,
            0x7f0300f0,
            0x7f0300f1,
            0x7f0300f2,
            0x7f0300f3,
            0x7f0300f4,
            0x7f0301c8,
            0x7f03023a,
            0x7f030248,
            0x7f03024d,
            0x7f0303d8,
            0x7f0303f2,
            0x7f0303fa,
            0x7f030404,
            0x7f0304a9,
            0x7f0304b8
    };

    /**
     * Two ids; 0x7f0300eb, which falls between them, is index 0 of ClockHandView instead.
     */
    public static final int[] ClockFaceView = {
            0x7f0300ea,
            0x7f0300ed
    };

    /**
     * 0x7f030315 at index 1 here is the only id, index 0, of RadialViewGroup.
     */
    public static final int[] ClockHandView = {
            0x7f0300eb,
            0x7f030315,
            0x7f0303f0
    };

    /**
     * Two ids; its first, 0x7f030072, is the only id in FloatingActionButton_Behavior_Layout, so
     * index 0 reads the same id in both arrays.
     */
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout = {
            0x7f030072,
            0x7f030073
    };

    public static final int[] FloatingActionButton_Behavior_Layout = {
            0x7f030072
    };

    /**
     * Three ids, two from the 0x0101 range followed by one 0x7f03 id at index 2.
     */
    public static final int[] ForegroundLinearLayout = {
            0x01010109,
            0x01010200,
            0x7f030229
    };

    /**
     * Seven ids; the four consecutive ids 0x7f03040c to 0x7f03040f occupy indices 3 to 6.
     */
    public static final int[] MaterialAutoCompleteTextView = {
            0x01010220,
            0x0101048c,
            0x7f0301ac,
            0x7f03040c,
            0x7f03040d,
            0x7f03040e,
            0x7f03040f
    };

    /**
     * 22 ids; six 0x0101 ids come first, so the first 0x7f03 id, 0x7f03005a, is index 6.
     */
    public static final int[] MaterialButton = {
            0x010100d4,
            0x010101b7,
            0x010101b8,
            0x010101b9,
            0x010101ba,
            0x010101e5,
            0x7f03005a,
            0x7f03005b,
            0x7f030161,
            0x7f0301b6,
            0x7f030247,
            0x7f030249,
            0x7f03024a,
            0x7f03024b,
            0x7f03024e,
            0x7f03024f,
            0x7f0303d8,
            0x7f0303f2,
            0x7f0303fa,
            0x7f03043e,
            0x7f03043f,
            0x7f0304e6
    };

    /**
     * Four ids, one from 0x0101 at index 0 and three from 0x7f03.
     */
    public static final int[] MaterialButtonToggleGroup = {
            0x0101000e,
            0x7f0300bf,
            0x7f0303ef,
            0x7f030413
    };

    /**
     * 11 ids; 0x7f03005a is index 1 here, index 6 in MaterialButton and index 3 in
     * BottomSheetBehavior_Layout.
     */
    public static final int[] MaterialCalendar = {
            0x0101020d,
            0x7f03005a,
            0x7f03017c,
            0x7f03017d,
            0x7f03017e,
            0x7f03017f,
            0x7f03037b,
            0x7f0303c9,
            0x7f03052b,
            0x7f03052c,
            0x7f03052d
    };

    /**
     * Ten ids; its first four, 0x010101b7 to 0x010101ba, are indices 1 to 4 in MaterialButton.
     */
    public static final int[] MaterialCalendarItem = {
            0x010101b7,
            0x010101b8,
            0x010101b9,
            0x010101ba,
            0x7f03026b,
            0x7f030277,
            0x7f030278,
            0x7f03027f,
            0x7f030280,
            0x7f030285
    };

    /**
     * 11 ids; 0x7f0300a4 and 0x7f03050d are indices 5 and 10 here but 0 and 1 in
     * MaterialRadioButton.
     */
    public static final int[] MaterialCheckBox = {
            0x01010107,
            0x7f03009a,
            0x7f03009c,
            0x7f03009e,
            0x7f03009f,
            0x7f0300a4,
            0x7f0300b8,
            0x7f0300c8,
            0x7f0301cb,
            0x7f0301d2,
            0x7f03050d
    };

    public static final int[] MaterialRadioButton = {
            0x7f0300a4,
            0x7f03050d
    };

    public static final int[] MaterialShape = {
            0x7f0303f2,
            0x7f0303fa
    };

    /**
     * Three ids; indices 1 and 2 hold the same ids as in MaterialTextView, while index 0 differs
     * (0x010104b6 here, 0x01010034 there).
     */
    public static final int[] MaterialTextAppearance = {
            0x010104b6,
            0x0101057f,
            0x7f0302df
    };

    public static final int[] MaterialTextView = {
            0x01010034,
            0x0101057f,
            0x7f0302df
    };

    /**
     * Five ids, all from the 0x7f03 range.
     */
    public static final int[] MaterialToolbar = {
            0x7f0302f2,
            0x7f0302f4,
            0x7f030374,
            0x7f030447,
            0x7f0304d8
    };

    /**
     * Five ids; of the pair 0x7f0303f2 and 0x7f0303fa only the first is present, at index 4.
     */
    public static final int[] NavigationBarActiveIndicator = {
            0x01010155,
            0x01010159,
            0x010101a5,
            0x7f0302f5,
            0x7f0303f2
    };

    /**
     * 16 ids, all 0x7f03; 0x7f030285 is index 13 here and index 9, the last, in
     * MaterialCalendarItem.
     */
    public static final int[] NavigationBarView = {
            0x7f030026,
            0x7f03005a,
            0x7f0301b6,
            0x7f030269,
            0x7f03026a,
            0x7f03026f,
            0x7f030270,
            0x7f030274,
            0x7f030275,
            0x7f030276,
            0x7f030282,
            0x7f030283,
            0x7f030284,
            0x7f030285,
            0x7f03028e,
            0x7f030333
    };

    public static final int[] RadialViewGroup = {
            0x7f030315
    };

    public static final int[] ScrollingViewBehavior_Layout = {
            0x7f030079
    };

    /**
     * Ten ids from 0x7f03015c to 0x7f030166 with 0x7f030161 left out; that id is index 8 of
     * MaterialButton instead.
     */
    public static final int[] ShapeAppearance = {
            0x7f03015c,
            0x7f03015d,
            0x7f03015e,
            0x7f03015f,
            0x7f030160,
            0x7f030162,
            0x7f030163,
            0x7f030164,
            0x7f030165,
            0x7f030166
    };

    /**
     * Eight ids; it departs from BottomSheetBehavior_Layout at index 5, where 0x7f03015b stands.
     */
    public static final int[] SideSheetBehavior_Layout = {
            0x0101011f,
            0x01010120,
            0x01010440,
            0x7f03005a,
            0x7f030074,
            0x7f03015b,
            0x7f0303f2,
            0x7f0303fa
    };

    /**
     * Ten ids; one 0x0101 id sits at index 0, so the 0x7f03 ids run from index 1 to 9.
     */
    public static final int[] SnackbarLayout = {
            0x0101011f,
            0x7f030024,
            0x7f03003f,
            0x7f030057,
            0x7f03005a,
            0x7f03005b,
            0x7f0301b6,
            0x7f030329,
            0x7f0303f2,
            0x7f0303fa
    };

    /**
     * 27 ids from 0x7f03045a to 0x7f030476 with 0x7f030470 and 0x7f030473 left out. Up to
     * 0x7f03046f the index equals the id minus 0x7f03045a, so 0x7f03046f is index 21. After that
     * the shortcut stops holding: 0x7f030471 is index 22.
     */
    public static final int[] TabLayout = {
            0x7f03045a,
            0x7f03045b,
            0x7f03045c,
            0x7f03045d,
            0x7f03045e,
            0x7f03045f,
            0x7f030460,
            0x7f030461,
            0x7f030462,
            0x7f030463,
            0x7f030464,
            0x7f030465,
            0x7f030466,
            0x7f030467,
            0x7f030468,
            0x7f030469,
            0x7f03046a,
            0x7f03046b,
            0x7f03046c,
            0x7f03046d,
            0x7f03046e,
            0x7f03046f,
            0x7f030471,
            0x7f030472,
            0x7f030474,
            0x7f030475,
            0x7f030476
    };

    /**
     * 16 ids: twelve 0x0101 ids at indices 0 to 11, then four 0x7f03 ids at indices 12 to 15.
     */
    public static final int[] TextAppearance = {
            0x01010095,
            0x01010096,
            0x01010097,
            0x01010098,
            0x0101009a,
            0x0101009b,
            0x01010161,
            0x01010162,
            0x01010163,
            0x01010164,
            0x010103ac,
            0x01010585,
            0x7f03021c,
            0x7f030225,
            0x7f03047c,
            0x7f0304b3
    };

    public static final int[] TextInputEditText = {
            0x7f0304ae
    };

    /**
     * 74 ids, the longest array here; seven 0x0101 ids take indices 0 to 6, so 0x7f030089 is index
     * 7 and 0x7f03044d is index 73.
     */
    public static final int[] TextInputLayout = {
            0x0101000e,
            0x0101009a,
            0x0101011f,
            0x0101013f,
            0x01010150,
            0x01010157,
            0x0101015a,
            0x7f030089,
            0x7f03008a,
            0x7f03008b,
            0x7f03008c,
            0x7f03008d,
            0x7f03008e,
            0x7f03008f,
            0x7f030090,
            0x7f030091,
            0x7f030092,
            0x7f030093,
            0x7f030167,
            0x7f030168,
            0x7f030169,
            0x7f03016a,
            0x7f03016b,
            0x7f03016c,
            0x7f03016f,
            0x7f030170,
            0x7f0301be,
            0x7f0301bf,
            0x7f0301c0,
            0x7f0301c1,
            0x7f0301c2,
            0x7f0301c3,
            0x7f0301c4,
            0x7f0301c5,
            0x7f0301cc,
            0x7f0301cd,
            0x7f0301ce,
            0x7f0301cf,
            0x7f0301d0,
            0x7f0301d1,
            0x7f0301d3,
            0x7f0301d4,
            0x7f0301d7,
            0x7f030235,
            0x7f030236,
            0x7f030237,
            0x7f030238,
            0x7f03023e,
            0x7f03023f,
            0x7f030240,
            0x7f030241,
            0x7f030396,
            0x7f030397,
            0x7f030398,
            0x7f030399,
            0x7f03039a,
            0x7f0303a5,
            0x7f0303a6,
            0x7f0303a7,
            0x7f0303b9,
            0x7f0303ba,
            0x7f0303bb,
            0x7f0303f2,
            0x7f0303fa,
            0x7f03042a,
            0x7f03042b,
            0x7f03042c,
            0x7f03042d,
            0x7f03042e,
            0x7f03042f,
            0x7f030430,
            0x7f03044b,
            0x7f03044c,
            0x7f03044d
    };

    /**
     * Three ids; 0x01010034 at index 0 is also index 0 of Chip and of MaterialTextView.
     */
    public static final int[] ThemeEnforcement = {
            0x01010034,
            0x7f0301c6,
            0x7f0301c7
    };

}
