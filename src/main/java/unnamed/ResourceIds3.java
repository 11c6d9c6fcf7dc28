/*
 * Declares two kinds of public static members: int fields holding small positions from 0 to 62,
 * and int arrays of id values that those positions index. Nothing here computes anything. A reader
 * takes one of the int fields, picks the array it belongs to, and reads array[index], so an index
 * is valid only for an array longer than its value. The int fields are compile-time constants. The
 * arrays are built once, in declaration order, when the class is initialized. The private
 * constructor leaves static access as the only way in.
 */
package unnamed;

// Styleable attribute indices and the attribute id arrays they index into.
public final class ResourceIds3 {
    /**
     * Each int field is a constant variable, since it is static final with a literal value, so
     * javac copies the number into every class that reads it. After changing one, recompile all
     * the code that uses it, or that code keeps the old number. The fields are declared in name
     * order, not grouped by the array they serve, so neighbours in this list are usually
     * unrelated.
     */
    public static final int resA0 = 18;
    public static final int resA1 = 12;
    public static final int resA3 = 3;
    public static final int resA5 = 10;
    /**
     * An index of 46 is in range only for an array of at least 47 entries, such as attrsB or
     * attrsK1. Used with attrsi0, which has 42 entries (positions 0 to 41), it would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int resA6 = 46;
    public static final int resB0 = 19;
    public static final int resB1 = 13;
    public static final int resB3 = 4;
    /**
     * Values repeat across fields: resB4, resE5, resG, resG1 and many others are all 0. The number
     * alone therefore does not tell which array a field is for, and two fields with equal values
     * give the same entry only when used on the same array.
     */
    public static final int resB4 = 0;
    public static final int resB5 = 12;
    public static final int resB6 = 47;
    public static final int resC0 = 20;
    public static final int resC1 = 14;
    public static final int resC3 = 5;
    public static final int resC5 = 14;
    public static final int resC6 = 48;
    public static final int resD0 = 21;
    public static final int resD1 = 15;
    public static final int resD3 = 6;
    public static final int resD6 = 49;
    public static final int resE0 = 22;
    public static final int resE1 = 16;
    public static final int resE3 = 7;
    public static final int resE5 = 0;
    public static final int resE6 = 50;
    public static final int resF0 = 23;
    public static final int resF3 = 8;
    public static final int resF6 = 51;
    /**
     * The fields with no digit after the letter count up in runs from 0. resG to resR hold 0 to
     * 11, then resT starts again at 0, and so do resl and resv. Two runs that both start at 0
     * overlap, so they cannot describe distinct entries of one array.
     */
    public static final int resG = 0;
    public static final int resG0 = 24;
    public static final int resG1 = 0;
    public static final int resG3 = 9;
    public static final int resG5 = 0;
    public static final int resG6 = 52;
    public static final int resH = 1;
    public static final int resH0 = 25;
    public static final int resH1 = 1;
    public static final int resH4 = 0;
    public static final int resH5 = 1;
    public static final int resH6 = 55;
    public static final int resI = 2;
    public static final int resI0 = 26;
    public static final int resI3 = 0;
    public static final int resI5 = 2;
    public static final int resI6 = 56;
    public static final int resJ = 3;
    public static final int resJ0 = 27;
    public static final int resJ3 = 1;
    public static final int resJ5 = 3;
    public static final int resJ6 = 57;
    public static final int resK = 4;
    public static final int resK0 = 28;
    public static final int resK3 = 2;
    public static final int resK4 = 0;
    public static final int resK5 = 4;
    public static final int resK6 = 58;
    public static final int resL = 5;
    public static final int resL0 = 29;
    public static final int resL3 = 3;
    public static final int resL4 = 1;
    public static final int resL5 = 5;
    public static final int resL6 = 59;
    public static final int resM = 6;
    public static final int resM0 = 30;
    public static final int resM3 = 4;
    public static final int resM4 = 2;
    public static final int resM5 = 6;
    public static final int resM6 = 60;
    public static final int resN = 7;
    public static final int resN0 = 31;
    public static final int resN3 = 5;
    public static final int resN4 = 3;
    public static final int resN5 = 7;
    public static final int resN6 = 61;
    public static final int resO = 8;
    public static final int resO0 = 32;
    /**
     * resO2 and resQ2 are both 0, and resR2 continues at 1. Even within one suffix a value can
     * repeat, so the suffix alone does not identify a single array.
     */
    public static final int resO2 = 0;
    public static final int resO3 = 6;
    public static final int resO4 = 4;
    public static final int resO5 = 8;
    public static final int resO6 = 62;
    public static final int resP = 9;
    public static final int resP0 = 33;
    public static final int resP3 = 10;
    public static final int resP4 = 5;
    public static final int resP5 = 9;
    public static final int resQ = 10;
    public static final int resQ0 = 34;
    public static final int resQ2 = 0;
    public static final int resQ3 = 11;
    public static final int resQ4 = 6;
    public static final int resQ5 = 10;
    /**
     * The 6-suffixed fields run from 20 to 52 (resa6 to resG6), then jump to 55 (resH6) and go on
     * to 62 (resO6). resQ6, resR6 and resS6 restart at 0, 1 and 2. No field in this class holds 53
     * or 54.
     */
    public static final int resQ6 = 0;
    public static final int resR = 11;
    public static final int resR0 = 35;
    public static final int resR2 = 1;
    public static final int resR4 = 7;
    public static final int resR5 = 11;
    public static final int resR6 = 1;
    public static final int resS0 = 36;
    public static final int resS2 = 2;
    public static final int resS3 = 0;
    public static final int resS4 = 8;
    public static final int resS5 = 12;
    public static final int resS6 = 2;
    public static final int resT = 0;
    public static final int resT0 = 37;
    public static final int resT2 = 3;
    public static final int resT3 = 1;
    public static final int resT4 = 9;
    public static final int resT5 = 13;
    public static final int resU = 1;
    /**
     * resT0 is 37 and resU0 is 39, and no 0-suffixed field holds 38. These values are not a
     * gap-free sequence, so none of them can be derived by adding 1 to its neighbour.
     */
    public static final int resU0 = 39;
    public static final int resU1 = 0;
    public static final int resU2 = 4;
    public static final int resU5 = 14;
    public static final int resV = 2;
    public static final int resV0 = 40;
    public static final int resV1 = 1;
    public static final int resV2 = 5;
    public static final int resV3 = 0;
    public static final int resV5 = 15;
    public static final int resW = 3;
    public static final int resW0 = 41;
    public static final int resW2 = 6;
    public static final int resW3 = 1;
    public static final int resW5 = 16;
    public static final int resX = 4;
    public static final int resX1 = 0;
    public static final int resX2 = 7;
    public static final int resX5 = 17;
    public static final int resY = 5;
    public static final int resY0 = 0;
    public static final int resY1 = 1;
    public static final int resY2 = 8;
    public static final int resY3 = 0;
    public static final int resY4 = 0;
    public static final int resY5 = 18;
    public static final int resZ = 6;
    public static final int resZ0 = 1;
    public static final int resZ1 = 2;
    public static final int resZ2 = 9;
    public static final int resZ3 = 1;
    public static final int resZ4 = 1;
    public static final int resZ5 = 19;
    public static final int resa0 = 7;
    public static final int resa1 = 2;
    public static final int resa2 = 3;
    public static final int resa3 = 10;
    public static final int resa5 = 2;
    public static final int resa6 = 20;
    public static final int resb0 = 8;
    public static final int resb1 = 3;
    public static final int resb2 = 4;
    public static final int resb3 = 11;
    public static final int resb4 = 0;
    public static final int resb5 = 3;
    public static final int resb6 = 21;
    public static final int resc0 = 9;
    public static final int resc1 = 4;
    public static final int resc2 = 5;
    public static final int resc3 = 12;
    public static final int resc4 = 1;
    public static final int resc5 = 4;
    public static final int resc6 = 22;
    public static final int resd0 = 10;
    public static final int resd1 = 5;
    public static final int resd2 = 6;
    public static final int resd3 = 13;
    public static final int resd4 = 2;
    public static final int resd5 = 5;
    public static final int resd6 = 23;
    public static final int rese0 = 11;
    public static final int rese1 = 6;
    public static final int rese2 = 7;
    public static final int rese3 = 14;
    public static final int rese5 = 6;
    public static final int rese6 = 24;
    public static final int resf2 = 8;
    public static final int resf3 = 15;
    public static final int resf4 = 0;
    public static final int resf5 = 7;
    public static final int resf6 = 25;
    public static final int resg2 = 9;
    public static final int resg3 = 16;
    public static final int resg4 = 1;
    public static final int resg6 = 26;
    public static final int resh0 = 3;
    public static final int resh1 = 0;
    public static final int resh2 = 10;
    /**
     * resg3 is 16 and resh3 is 19, and no 3-suffixed field holds 17 or 18. Positions in the target
     * array can be skipped, just as resj2 (12) is followed by resk2 (15).
     */
    public static final int resh3 = 19;
    public static final int resh4 = 2;
    public static final int resh6 = 27;
    public static final int resi1 = 1;
    public static final int resi2 = 11;
    public static final int resi3 = 20;
    public static final int resi6 = 28;
    public static final int resj0 = 0;
    public static final int resj2 = 12;
    public static final int resj6 = 29;
    public static final int resk0 = 1;
    public static final int resk1 = 0;
    public static final int resk2 = 15;
    public static final int resk3 = 0;
    public static final int resk4 = 0;
    public static final int resk6 = 30;
    public static final int resl = 0;
    public static final int resl0 = 3;
    public static final int resl1 = 1;
    public static final int resl2 = 16;
    public static final int resl3 = 1;
    public static final int resl6 = 31;
    public static final int resm = 1;
    public static final int resm0 = 4;
    public static final int resm1 = 2;
    public static final int resm3 = 2;
    public static final int resm6 = 32;
    public static final int resn = 2;
    public static final int resn0 = 5;
    public static final int resn2 = 0;
    public static final int resn6 = 33;
    public static final int reso = 3;
    public static final int reso0 = 6;
    public static final int reso1 = 0;
    public static final int reso3 = 1;
    public static final int reso6 = 34;
    public static final int resp = 4;
    public static final int resp0 = 7;
    public static final int resp1 = 1;
    public static final int resp2 = 0;
    public static final int resp3 = 2;
    public static final int resp6 = 35;
    public static final int resq = 5;
    public static final int resq0 = 8;
    public static final int resq1 = 2;
    public static final int resq2 = 1;
    public static final int resq3 = 3;
    public static final int resq5 = 0;
    public static final int resq6 = 36;
    public static final int resr = 6;
    public static final int resr0 = 9;
    public static final int resr1 = 3;
    public static final int resr3 = 4;
    public static final int resr5 = 1;
    public static final int resr6 = 37;
    public static final int ress = 7;
    public static final int ress0 = 10;
    public static final int ress1 = 4;
    public static final int ress3 = 6;
    public static final int ress5 = 2;
    public static final int ress6 = 38;
    public static final int rest0 = 11;
    public static final int rest1 = 5;
    public static final int rest3 = 7;
    public static final int rest5 = 3;
    public static final int rest6 = 39;
    public static final int resu0 = 12;
    public static final int resu1 = 6;
    public static final int resu2 = 0;
    public static final int resu3 = 8;
    public static final int resu5 = 4;
    public static final int resu6 = 40;
    public static final int resv = 0;
    public static final int resv0 = 13;
    public static final int resv1 = 7;
    public static final int resv2 = 1;
    public static final int resv3 = 9;
    public static final int resv5 = 5;
    public static final int resv6 = 41;
    public static final int resw = 1;
    public static final int resw0 = 14;
    public static final int resw1 = 8;
    public static final int resw2 = 2;
    public static final int resw5 = 6;
    public static final int resw6 = 42;
    public static final int resx0 = 15;
    public static final int resx1 = 9;
    public static final int resx3 = 0;
    public static final int resx5 = 7;
    public static final int resx6 = 43;
    public static final int resy0 = 16;
    public static final int resy1 = 10;
    public static final int resy3 = 1;
    public static final int resy5 = 8;
    public static final int resy6 = 44;
    public static final int resz0 = 17;
    public static final int resz1 = 11;
    public static final int resz3 = 2;
    public static final int resz5 = 9;
    public static final int resz6 = 45;
    /**
     * Array fields, unlike the int fields, are not compile-time constants. Each is built when
     * ResourceIds3 is first initialized, and readers get the array object itself, so changing one
     * of these literals takes effect after recompiling this class alone. This array has 29
     * entries, at positions 0 to 28; for example, index 18 reads 2130903536.
     */
    public static final int[] attrsa = {2130903106, 2130903113, 2130903114, 2130903319, 2130903320, 2130903321, 2130903322, 2130903323, 2130903324, 2130903364, 2130903381, 2130903382, 2130903409, 2130903504, 2130903512, 2130903519, 2130903520, 2130903523, 2130903536, 2130903557, 2130903687, 2130903763, 2130903810, 2130903817, 2130903818, 2130903904, 2130903907, 2130904080, 2130904090};
    /**
     * A single-entry array allows only position 0. Its one value, 16842931, is also position 0 of
     * attrsP1 and of attrsI2.
     */
    public static final int[] attrsb = {16842931};
    /**
     * 16843071 is also at position 0 of attrsg0, while in attrsK1 it sits at position 11. The same
     * id lands at different positions depending on which array holds it.
     */
    public static final int[] attrsc = {16843071};
    /**
     * Empty: its length is 0, and any index, even 0, throws ArrayIndexOutOfBoundsException. A loop
     * over it runs zero times, and code that reads a fixed position from it must check the length
     * first.
     */
    public static final int[] attrsd = new int[0];
    /**
     * Every array here lists its values in strictly rising order, which Arrays.binarySearch
     * requires. A new value must go in its sorted place, otherwise binarySearch results are
     * undefined. Inserting a value also shifts every later position by one, which changes what the
     * int fields point at. Here 2130903106 and 2130903113 match the first two entries of attrsa,
     * but position 2 holds 2130903280 where attrsa has 2130903114.
     */
    public static final int[] attrse = {2130903106, 2130903113, 2130903280, 2130903504, 2130903907, 2130904090};
    public static final int[] attrsf = {2130903429, 2130903543};
    public static final int[] attrsg = {16842994, 2130903160, 2130903161, 2130903675, 2130903676, 2130903759, 2130903867, 2130903869};
    public static final int[] attrsh = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrsi = {16842960, 16843161};
    /**
     * 16843161 is position 0 here, position 1 of attrsi, and the only entry of attrsj5. Equal
     * values in different arrays need different indices.
     */
    public static final int[] attrsj = {16843161, 16843849, 16843850, 16843851};
    public static final int[] attrsk = {16842964, 16843919, 16844096, 2130903409, 2130903430, 2130903663, 2130903664, 2130903898};
    public static final int[] attrst = {2130903892, 2130903893, 2130903895, 2130903896};
    public static final int[] attrsu = {2130903660, 2130903661};
    public static final int[] attrsx = {16843033, 2130903883, 2130904078, 2130904079};
    public static final int[] attrsy = {16843074, 2130904073, 2130904074, 2130904075};
    /**
     * Several arrays begin with 16842804: attrsz, attrsA, attrsi0, attrse4, attrsP6 and attrsU6.
     * Position 0 therefore reads the same value in each of them, but their later positions differ.
     */
    public static final int[] attrsz = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Has 21 entries, at positions 0 to 20. 2130903481 sits at position 15 here but at position 12
     * in attrsp5, because attrsp5 has twelve smaller values in front of it while this array has
     * fifteen.
     */
    public static final int[] attrsA = {16842804, 2130903100, 2130903101, 2130903102, 2130903103, 2130903104, 2130903393, 2130903394, 2130903395, 2130903396, 2130903398, 2130903399, 2130903400, 2130903401, 2130903457, 2130903481, 2130903490, 2130903583, 2130903667, 2130903947, 2130903975};
    /**
     * One of the longest arrays here, along with attrsK1, attrsL1, attrsN1, attrsG2 and attrsF5.
     * An index near the top of the range, such as 62, needs at least 63 entries, which this array
     * has.
     */
    public static final int[] attrsB = {16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903099, 2130903136, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903163, 2130903164, 2130903235, 2130903244, 2130903288, 2130903289, 2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903301, 2130903302, 2130903309, 2130903334, 2130903378, 2130903379, 2130903380, 2130903386, 2130903388, 2130903403, 2130903404, 2130903406, 2130903407, 2130903408, 2130903519, 2130903534, 2130903671, 2130903672, 2130903673, 2130903674, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903786, 2130903787, 2130903788, 2130903809, 2130903811, 2130903823, 2130903825, 2130903826, 2130903827, 2130903845, 2130903846, 2130903847, 2130903848, 2130903879, 2130903880, 2130903914, 2130903958, 2130903960, 2130903961, 2130903962, 2130903964, 2130903965, 2130903966, 2130903967, 2130903970, 2130903971, 2130904092, 2130904093, 2130904095, 2130904096, 2130904133, 2130904143, 2130904144, 2130904145, 2130904146, 2130904147, 2130904148, 2130904149, 2130904150, 2130904151, 2130904152};
    public static final int[] attrsC = {2130903107, 2130903117, 2130903119, 2130903521, 2130903730, 2130903768, 2130904132};
    public static final int[] attrsD = {16843065, 2130903509, 2130903537, 2130903740, 2130903857, 2130903859, 2130904103, 2130904106, 2130904108};
    public static final int[] attrsE = {2130903115, 2130903409, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903513, 2130903779, 2130903781, 2130903782};
    public static final int[] attrsF = {2130903115, 2130903409, 2130903547, 2130903552, 2130903554, 2130903555, 2130903559, 2130903571, 2130903572, 2130903573, 2130903582, 2130903738};
    public static final int[] attrsS = {16843840, 2130903115, 2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903132, 2130903133, 2130903134, 2130903499, 2130903851, 2130903854};
    public static final int[] attrsf0 = {2130903083};
    /**
     * Its last five values are part of the first seven of attrsU4, which also include 2130903327
     * and 2130903330. As a result, 2130903328 is at position 10 here but at position 3 in attrsU4.
     */
    public static final int[] attrsg0 = {16843071, 16843072, 2130903178, 2130903179, 2130903180, 2130903182, 2130903183, 2130903184, 2130903325, 2130903326, 2130903328, 2130903329, 2130903331};
    /**
     * Has 42 entries, at positions 0 to 41. Any index of 42 or more fails on this array.
     */
    public static final int[] attrsi0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903238, 2130903239, 2130903242, 2130903243, 2130903245, 2130903246, 2130903247, 2130903249, 2130903250, 2130903251, 2130903252, 2130903253, 2130903254, 2130903255, 2130903260, 2130903261, 2130903262, 2130903264, 2130903273, 2130903274, 2130903275, 2130903276, 2130903277, 2130903278, 2130903279, 2130903420, 2130903511, 2130903524, 2130903528, 2130903834, 2130903851, 2130903854, 2130903864, 2130903972, 2130903976};
    public static final int[] attrsX0 = {2130903237, 2130903256, 2130903257, 2130903258, 2130903849, 2130903870, 2130903871};
    public static final int[] attrsf1 = {2130903538, 2130903540, 2130903542};
    public static final int[] attrsg1 = {2130903269, 2130903272};
    public static final int[] attrsj1 = {2130903270, 2130903722, 2130903850};
    public static final int[] attrsn1 = {2130903284, 2130903285, 2130903332, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903734, 2130903840, 2130903842, 2130903899, 2130904080, 2130904081, 2130904091};
    public static final int[] attrsF1 = {2130903596, 2130903597};
    public static final int[] attrsI1 = {16843173, 16843551, 16844359, 2130903084, 2130903579};
    public static final int[] attrsJ1 = {16843015, 2130903158, 2130903165, 2130903166};
    public static final int[] attrsK1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903088, 2130903121, 2130903122, 2130903123, 2130903234, 2130903314, 2130903315, 2130903392, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903641, 2130903642, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903753, 2130903754, 2130903794, 2130903803, 2130904112, 2130904114, 2130904135};
    public static final int[] attrsL1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903121, 2130903122, 2130903123, 2130903234, 2130903311, 2130903314, 2130903315, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903589, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903641, 2130903642, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903658};
    public static final int[] attrsM1 = {2130903317, 2130903807};
    /**
     * Matches attrsK1 through position 12 but then has 16843189 and 16843190 as extra entries, so
     * it diverges from there. For example, 16843551 is at position 13 in attrsK1 and at position
     * 15 here. An index is meaningful only with the array it was counted against.
     */
    public static final int[] attrsN1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903088, 2130903121, 2130903122, 2130903123, 2130903234, 2130903314, 2130903315, 2130903377, 2130903392, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903641, 2130903642, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903753, 2130903754, 2130903794, 2130903803, 2130904112, 2130904114};
    public static final int[] attrsO1 = {2130903578, 2130903897};
    public static final int[] attrsP1 = {16842931, 2130903593, 2130903594, 2130903595, 2130903640, 2130903652, 2130903653};
    public static final int[] attrsQ1 = {2130903098, 2130903358, 2130903359, 2130903360, 2130903361, 2130903362, 2130903363, 2130903365, 2130903366};
    public static final int[] attrsR1 = {2130903094, 2130903095, 2130903120, 2130903287, 2130903397, 2130903498, 2130903878, 2130904061};
    public static final int[] attrsS1 = {2130903283, 2130903409, 2130903439, 2130903511, 2130903864, 2130903868};
    public static final int[] attrsT1 = {2130903124, 2130903125};
    public static final int[] attrsW1 = {16842766, 2130903115, 2130903116, 2130903135, 2130903409, 2130903420, 2130903446, 2130903447, 2130903511, 2130903522, 2130903732, 2130903816, 2130903834, 2130903851, 2130903854, 2130903864, 2130904128};
    public static final int[] attrsm2 = {2130903124};
    public static final int[] attrso2 = {2130903567, 2130903668};
    public static final int[] attrsr2 = {2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488};
    public static final int[] attrss2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903480, 2130903489, 2130903490, 2130903491, 2130904119};
    public static final int[] attrst2 = {16843017, 16843264, 2130903494};
    public static final int[] attrsx2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrsy2 = {16843173, 16844052};
    public static final int[] attrsz2 = {2130903086, 2130903152, 2130903333, 2130903353, 2130903777, 2130903835, 2130903836, 2130903837, 2130904137};
    /**
     * Its three values are positions 8 to 10 of attrsE, so the same ids have indices 0 to 2 here.
     */
    public static final int[] attrsA2 = {2130903779, 2130903781, 2130903782};
    public static final int[] attrsB2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903357, 2130903497, 2130903753, 2130903755, 2130904112, 2130904114};
    /**
     * Unlike attrsB2, it lacks 16843552 and 16843553, so every later value sits two positions
     * earlier than in attrsB2.
     */
    public static final int[] attrsC2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903357, 2130903497, 2130903753, 2130903755, 2130904112, 2130904114, 2130904139, 2130904140, 2130904141, 2130904142};
    public static final int[] attrsD2 = {2130903357, 2130903392, 2130903497, 2130903576, 2130903755, 2130903794, 2130903797, 2130903798, 2130903799, 2130903800, 2130903872, 2130904112};
    /**
     * Has the same length as attrsC2 (20 entries) and shares its first 16 values. The tail
     * differs: position 16 is 2130904138 here and 2130904139 in attrsC2, so indices 16 to 19 give
     * different values in the two arrays.
     */
    public static final int[] attrsE2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903357, 2130903497, 2130903753, 2130903755, 2130904112, 2130904114, 2130904138, 2130904139, 2130904140, 2130904141};
    public static final int[] attrsF2 = {2130903497, 2130903755, 2130903756, 2130903757, 2130903770, 2130903772, 2130903773, 2130904116, 2130904117, 2130904118};
    /**
     * Unlike attrsK1, attrsL1 and attrsN1, this array skips 2130903629 between 2130903628 and
     * 2130903630. Every value after that point is one position earlier than it would be if the run
     * were unbroken.
     */
    public static final int[] attrsG2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903121, 2130903122, 2130903123, 2130903234, 2130903314, 2130903315, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903641, 2130903642, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903731, 2130903736, 2130903739, 2130903743};
    public static final int[] attrsH2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903382, 2130903387, 2130903737, 2130903863};
    public static final int[] attrsI2 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] attrsJ2 = {2130903535, 2130903539};
    public static final int[] attrsK2 = {16843436, 16843437};
    public static final int[] attrsL2 = {2130903108, 2130903109, 2130903110, 2130903111};
    public static final int[] attrsM2 = {2130903699, 2130903700, 2130903701, 2130903702, 2130903703};
    public static final int[] attrsN2 = {16843296};
    public static final int[] attrsP2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903115, 2130903116, 2130903341, 2130903409, 2130903523, 2130903525, 2130903526, 2130903527, 2130903529, 2130903530, 2130903834, 2130903851, 2130903854, 2130903900, 2130903901};
    public static final int[] attrsj3 = {2130903236, 2130903849, 2130903871};
    public static final int[] attrsn3 = {16843277, 2130903368, 2130903369, 2130903370, 2130903371, 2130903767, 2130903824, 2130904154, 2130904155, 2130904156};
    public static final int[] attrsw3 = {16843191, 16843192, 16843193, 16843194, 2130903549, 2130903560, 2130903561, 2130903568, 2130903569, 2130903573};
    public static final int[] attrsH3 = {16843237, 2130903181, 2130903238, 2130903240, 2130903241, 2130903242, 2130903834, 2130903851, 2130903854, 2130903894, 2130903900, 2130903901};
    public static final int[] attrsR3 = {2130903165, 2130904129};
    /**
     * Holds the same two values as attrsR3 in the same order, but as a separate array object.
     * Arrays.equals on the two returns true, while == returns false.
     */
    public static final int[] attrsU3 = {2130903165, 2130904129};
    /**
     * 2130903851 and 2130903854 also appear as a pair in attrsS, attrsi0, attrsH3, attrsP2,
     * attrsU4, attrsF5 and others, each time at positions that depend on that array's earlier
     * entries.
     */
    public static final int[] attrsX3 = {2130903851, 2130903854};
    public static final int[] attrsa4 = {16843958, 16844159, 2130903667};
    public static final int[] attrse4 = {16842804, 16844159, 2130903667};
    public static final int[] attrsi4 = {2130903271, 2130903577};
    public static final int[] attrsj4 = {2130903762};
    public static final int[] attrsl4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] attrsm4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903085, 2130903318, 2130903529, 2130903530, 2130903769, 2130903858, 2130904098};
    public static final int[] attrsn4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903815, 2130903902};
    public static final int[] attrso4 = {2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749};
    public static final int[] attrsp4 = {2130903088, 2130903392, 2130903752, 2130903754, 2130903794, 2130904112};
    public static final int[] attrsq4 = {2130903771, 2130903774};
    public static final int[] attrsr4 = {2130903092, 2130903354, 2130903589, 2130903750, 2130903753, 2130903865};
    public static final int[] attrss4 = {2130903372, 2130903590};
    public static final int[] attrst4 = {2130903944, 2130903945, 2130903946};
    public static final int[] attrsu4 = {16842964, 16842973, 16843039, 2130903409, 2130903503, 2130903547, 2130903551, 2130903553, 2130903554, 2130903555, 2130903556, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903570, 2130903573, 2130903738, 2130903851, 2130903854};
    public static final int[] attrsv4 = {2130903268, 2130903943};
    public static final int[] attrsw4 = {2130903389, 2130903390, 2130903391, 2130903665, 2130903727, 2130903735, 2130903758, 2130903765, 2130903775, 2130904099, 2130904100, 2130904101};
    public static final int[] attrsx4 = {16843126, 16843465, 2130903776};
    public static final int[] attrsy4 = {2130903891};
    public static final int[] attrsz4 = {16842972, 16843551, 2130903629, 2130903753, 2130904135};
    public static final int[] attrsA4 = {2130903722};
    public static final int[] attrsC4 = {2130903741, 2130904131};
    public static final int[] attrsD4 = {2130903778, 2130903784};
    public static final int[] attrsE4 = {16842948, 16842987, 16842993, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903591, 2130903833, 2130903877, 2130903884};
    public static final int[] attrsF4 = {2130903544};
    public static final int[] attrsG4 = {2130903131};
    public static final int[] attrsI4 = {16842970, 16843039, 16843296, 16843364, 2130903273, 2130903310, 2130903373, 2130903500, 2130903531, 2130903588, 2130903819, 2130903820, 2130903843, 2130903844, 2130903903, 2130903911, 2130904136};
    public static final int[] attrsJ4 = {2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903342, 2130903343, 2130903344, 2130903345, 2130903346};
    public static final int[] attrsU4 = {2130903325, 2130903326, 2130903327, 2130903328, 2130903329, 2130903330, 2130903331, 2130903851, 2130903854, 2130903900, 2130903901};
    public static final int[] attrsV4 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903501, 2130903502, 2130903580, 2130903581, 2130904062, 2130904063, 2130904064, 2130904065, 2130904066, 2130904070, 2130904071, 2130904072, 2130904076, 2130904103, 2130904104, 2130904105, 2130904107};
    public static final int[] attrsW4 = {2130903874, 2130903875, 2130903876};
    public static final int[] attrsX4 = {16843039, 2130903074, 2130903089, 2130903112, 2130903115, 2130903116, 2130903409, 2130903728};
    public static final int[] attrsg5 = {16842930, 16843126, 16843131, 16843362, 2130903810};
    public static final int[] attrsh5 = {16842960, 2130903316};
    /**
     * Holds the same six values as attrsh in the same order, as a distinct array object.
     */
    public static final int[] attrsi5 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrsj5 = {16843161};
    public static final int[] attrsk5 = {2130903374};
    public static final int[] attrsl5 = {16843044, 16843045, 16843074, 2130903866, 2130903881, 2130903912, 2130903913, 2130903915, 2130904067, 2130904068, 2130904069, 2130904102, 2130904109, 2130904110};
    /**
     * Its only value, 2130904129, is also position 1 of attrsR3 and attrsU3.
     */
    public static final int[] attrsm5 = {2130904129};
    public static final int[] attrsn5 = {16842754, 16842994, 16843087};
    /**
     * Has 26 entries. Positions 0 to 22 hold 2130903916 plus the position, but 2130903939 is
     * absent. From position 23 on, each entry is one more than that formula gives: position 23
     * holds 2130903940, which is 2130903916 + 23 + 1.
     */
    public static final int[] attrso5 = {2130903916, 2130903917, 2130903918, 2130903919, 2130903920, 2130903921, 2130903922, 2130903923, 2130903924, 2130903925, 2130903926, 2130903927, 2130903928, 2130903929, 2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 2130903938, 2130903940, 2130903941, 2130903942};
    public static final int[] attrsp5 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903481, 2130903490, 2130903947, 2130903975};
    public static final int[] attrsD5 = {2130903973};
    public static final int[] attrsF5 = {16842766, 16842906, 16843088, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903347, 2130903348, 2130903349, 2130903350, 2130903351, 2130903352, 2130903412, 2130903413, 2130903414, 2130903415, 2130903416, 2130903417, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428, 2130903431, 2130903505, 2130903506, 2130903507, 2130903508, 2130903515, 2130903516, 2130903517, 2130903518, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903804, 2130903805, 2130903806, 2130903812, 2130903813, 2130903814, 2130903851, 2130903854, 2130903886, 2130903887, 2130903888, 2130903889, 2130903890, 2130903908, 2130903909, 2130903910};
    public static final int[] attrsP6 = {16842804, 2130903418, 2130903419};
    public static final int[] attrsT6 = {16842927, 16843072, 2130903159, 2130903281, 2130903282, 2130903319, 2130903320, 2130903321, 2130903322, 2130903323, 2130903324, 2130903687, 2130903688, 2130903729, 2130903738, 2130903760, 2130903761, 2130903810, 2130903904, 2130903905, 2130903906, 2130904080, 2130904082, 2130904083, 2130904084, 2130904085, 2130904086, 2130904087, 2130904088, 2130904089};
    public static final int[] attrsU6 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903115};
    /**
     * Equals positions 1 to 11 of attrsB2, shifted down by one. For each i from 0 to 10, this
     * array's entry at i equals attrsB2's entry at i + 1, so an index counted for one array is off
     * by one on the other.
     */
    public static final int[] attrsV6 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    public static final int[] attrsW6 = {16842960, 2130903105, 2130903312, 2130903313, 2130903405, 2130903590, 2130903751, 2130903794, 2130903885, 2130904111, 2130904113};
    public static final int[] attrsX6 = {2130903316, 2130903829, 2130903830, 2130903831, 2130903832};
    public static final int[] attrsY6 = {16842752, 16842970, 2130903780, 2130903783, 2130903977};
    public static final int[] attrsZ6 = {16842964, 2130903115, 2130903116};
    /**
     * 16842948 is also position 0 of attrsK1, attrsL1, attrsN1 and attrsG2, so index 0 reads it
     * from each of those arrays.
     */
    public static final int[] attrsa7 = {16842948};
    public static final int[] attrsb7 = {16842960, 16842994, 16842995};

    /**
     * Private and empty. Together with the final class, this means no code outside the class can
     * create an instance or a subclass, so every member is reached statically as
     * ResourceIds3.name.
     */
    private ResourceIds3() {
    }
}
