/*
 * Builds one shared lookup table that maps integer device type codes to BD objects. Each BD is
 * assembled from entries of the ImageUtil, OrderUtil, PageUtil, DeviceNameUtil and
 * TroubleLayoutUtils arrays. The table is filled once, by the put calls in the double-brace
 * initializer, when BDUtils is first initialized; nothing here adds or removes entries afterwards.
 * Each BD receives eleven positional arguments in a fixed order, so values read back depend on
 * that order matching the BD constructor. Looking up a code that is not listed returns null from
 * HashMap.get, so callers have to handle absent codes.
 */
package com.lornerix.sofaland.initDataUtils;

import com.lornerix.sofaland.custom.BD;

import java.util.HashMap;

/**
 * Holds only static data and has no methods, so every reader goes straight to the bdhm field and
 * shares the same map instance.
 */
public class BDUtils {


    // device type code -> device configuration
    public  static HashMap<Integer,BD> bdhm=new HashMap<Integer,BD>(){{

        // Codes 1 to 5 share image, order and icon index 0. They differ only in the
        // PageUtil.inclass index (7, 2, 16, 8, 9) and in a distinct DeviceNameUtil.dname entry (18
        // to 22). In every entry the three OrderUtil arrays oup, odown and ostop are read at the
        // same index, so changing one of those indexes without the other two breaks that pattern.
        put(1,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[7],
                DeviceNameUtil.dname[18],ImageUtil.icon[0],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(2,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[2],
                DeviceNameUtil.dname[19],ImageUtil.icon[0],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(3,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[16],
                DeviceNameUtil.dname[20],ImageUtil.icon[0],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(4,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[8],
                DeviceNameUtil.dname[21],ImageUtil.icon[0],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(5,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[9],
                DeviceNameUtil.dname[22],ImageUtil.icon[0],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        // Codes 6 to 10 repeat the inclass sequence of codes 1 to 5 (7, 2, 16, 8, 9), but switch
        // image, order and icon to index 1 and use dname 23 to 27. For example, code 7 pairs with
        // code 2 through inclass[2].
        put(6,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[7],
                DeviceNameUtil.dname[23],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(7,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[2],
                DeviceNameUtil.dname[24],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(8,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[16],
                DeviceNameUtil.dname[25],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(9,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[8],
                DeviceNameUtil.dname[26],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(10,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[9],
                DeviceNameUtil.dname[27],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));

        // Codes 11 and 12 form the same index-0 versus index-1 pair, this time for inclass[17],
        // with dname 28 and 29.
        put(11,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[17],
                DeviceNameUtil.dname[28],ImageUtil.icon[0],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(12,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[17],
                DeviceNameUtil.dname[29],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        // Code 13 mixes indexes: image[15] with order index 1 and icon[2], unlike the uniform
        // groups above it.
        put(13,new BD(ImageUtil.image[15],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[7],
                DeviceNameUtil.dname[30],ImageUtil.icon[2],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        // Codes 14 and 15 are identical except for dname 31 versus 32. Both use order index 4, the
        // index also used by the 1000 to 1002 and 2000 ranges.
        put(14,new BD(ImageUtil.image[16],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[7],
                DeviceNameUtil.dname[31],ImageUtil.icon[0],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(15,new BD(ImageUtil.image[16],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[7],
                DeviceNameUtil.dname[32],ImageUtil.icon[0],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));


        // From 100 to 114, codes come in triples that hold image, order, icon and dname fixed and
        // step inclass through 1, 2, 3. For example, 100, 101 and 102 differ only in inclass. Only
        // this first triple uses dname[0]; 103 to 111 share dname[1], and 112 to 114 use dname[2].
        put(100,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],
                DeviceNameUtil.dname[0],ImageUtil.icon[0],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(101,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[2],
                DeviceNameUtil.dname[0],ImageUtil.icon[0],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(102,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[3],
                DeviceNameUtil.dname[0],ImageUtil.icon[0],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));

        // Triple 103 to 105 uses index 1 for image, for all three order arrays and for icon.
        put(103,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[1],
                DeviceNameUtil.dname[1],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(104,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[2],
                DeviceNameUtil.dname[1],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(105,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[3],
                DeviceNameUtil.dname[1],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));

        // Triple 106 to 108 changes only the image to index 2 relative to 103 to 105, keeping
        // order index 1 and icon[1].
        put(106,new BD(ImageUtil.image[2],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[1],
                DeviceNameUtil.dname[1],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(107,new BD(ImageUtil.image[2],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[2],
                DeviceNameUtil.dname[1],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(108,new BD(ImageUtil.image[2],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[3],
                DeviceNameUtil.dname[1],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));

        // Triple 109 to 111 uses image[3] with order index 2 and icon[2].
        put(109,new BD(ImageUtil.image[3],OrderUtil.oup[2],OrderUtil.odown[2],OrderUtil.ostop[2],PageUtil.inclass[1],
                DeviceNameUtil.dname[1],ImageUtil.icon[2],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(110,new BD(ImageUtil.image[3],OrderUtil.oup[2],OrderUtil.odown[2],OrderUtil.ostop[2],PageUtil.inclass[2],
                DeviceNameUtil.dname[1],ImageUtil.icon[2],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(111,new BD(ImageUtil.image[3],OrderUtil.oup[2],OrderUtil.odown[2],OrderUtil.ostop[2],PageUtil.inclass[3],
                DeviceNameUtil.dname[1],ImageUtil.icon[2],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));

        // Triple 112 to 114 uses image[4] with order index 3 and goes back to icon[1].
        put(112,new BD(ImageUtil.image[4],OrderUtil.oup[3],OrderUtil.odown[3],OrderUtil.ostop[3],PageUtil.inclass[1],
                DeviceNameUtil.dname[2],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(113,new BD(ImageUtil.image[4],OrderUtil.oup[3],OrderUtil.odown[3],OrderUtil.ostop[3],PageUtil.inclass[2],
                DeviceNameUtil.dname[2],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(114,new BD(ImageUtil.image[4],OrderUtil.oup[3],OrderUtil.odown[3],OrderUtil.ostop[3],PageUtil.inclass[3],
                DeviceNameUtil.dname[2],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));

        // Codes 115 to 118 copy the first member of the triples starting at 100, 103, 106 and 109,
        // replacing inclass with index 18. For example, 116 equals 103 apart from inclass[18].
        put(115,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[18],
                DeviceNameUtil.dname[0],ImageUtil.icon[0],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(116,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[18],
                DeviceNameUtil.dname[1],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(117,new BD(ImageUtil.image[2],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[18],
                DeviceNameUtil.dname[1],ImageUtil.icon[1],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));
        put(118,new BD(ImageUtil.image[3],OrderUtil.oup[2],OrderUtil.odown[2],OrderUtil.ostop[2],PageUtil.inclass[18],
                DeviceNameUtil.dname[1],ImageUtil.icon[2],ImageUtil.km[0],false,2, TroubleLayoutUtils.troublelayout[0]));

        // Code 300 is the first entry with the boolean set to true and with km and troublelayout
        // at index 1. It matches 1021 except for inclass[1] and dname[35].
        put(300,new BD(ImageUtil.image[12],OrderUtil.oup[3],OrderUtil.odown[3],OrderUtil.ostop[3],PageUtil.inclass[1],
                DeviceNameUtil.dname[35],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));

        // Codes 1000 to 1024 all use icon[3], km[1], true, 2 and troublelayout[1]. Codes 1000 to
        // 1002 use image[5] with order index 4 and inclass 13, 14 and 15, each with its own dname
        // (3, 4, 5).
        put(1000,new BD(ImageUtil.image[5],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[13],
                DeviceNameUtil.dname[3],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1001,new BD(ImageUtil.image[5],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[14],
                DeviceNameUtil.dname[4],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1002,new BD(ImageUtil.image[5],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[15],
                DeviceNameUtil.dname[5],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));

        // From 1003 to 1023, codes come in triples that step inclass through 10, 11, 12 while the
        // image index advances by one per triple, from 6 up to 12. The dname index follows the
        // position within the triple, so 1003, 1006 and 1009 all read dname[6], and 1005, 1008 and
        // 1011 all read dname[8].
        put(1003,new BD(ImageUtil.image[6],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[10],
                DeviceNameUtil.dname[6],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1004,new BD(ImageUtil.image[6],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[11],
                DeviceNameUtil.dname[7],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1005,new BD(ImageUtil.image[6],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[12],
                DeviceNameUtil.dname[8],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        // Codes 1006 to 1008 repeat 1003 to 1005 except for image[7].
        put(1006,new BD(ImageUtil.image[7],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[10],
                DeviceNameUtil.dname[6],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1007,new BD(ImageUtil.image[7],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[11],
                DeviceNameUtil.dname[7],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1008,new BD(ImageUtil.image[7],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[12],
                DeviceNameUtil.dname[8],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        // Codes 1009 to 1011 differ from 1003 to 1005 only by image[8].
        put(1009,new BD(ImageUtil.image[8],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[10],
                DeviceNameUtil.dname[6],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1010,new BD(ImageUtil.image[8],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[11],
                DeviceNameUtil.dname[7],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1011,new BD(ImageUtil.image[8],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[12],
                DeviceNameUtil.dname[8],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        // Codes 1012 to 1020 move to order index 1 and to dname 9, 10, 11, repeated across images
        // 9, 10 and 11. For example, 1015 equals 1012 apart from image[10].
        put(1012,new BD(ImageUtil.image[9],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[10],
                DeviceNameUtil.dname[9],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1013,new BD(ImageUtil.image[9],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[11],
                DeviceNameUtil.dname[10],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1014,new BD(ImageUtil.image[9],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[12],
                DeviceNameUtil.dname[11],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1015,new BD(ImageUtil.image[10],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[10],
                DeviceNameUtil.dname[9],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1016,new BD(ImageUtil.image[10],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[11],
                DeviceNameUtil.dname[10],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1017,new BD(ImageUtil.image[10],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[12],
                DeviceNameUtil.dname[11],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1018,new BD(ImageUtil.image[11],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[10],
                DeviceNameUtil.dname[9],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1019,new BD(ImageUtil.image[11],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[11],
                DeviceNameUtil.dname[10],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1020,new BD(ImageUtil.image[11],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[12],
                DeviceNameUtil.dname[11],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        // Codes 1021 to 1023 use image[12], order index 3 and dname 12 to 14.
        put(1021,new BD(ImageUtil.image[12],OrderUtil.oup[3],OrderUtil.odown[3],OrderUtil.ostop[3],PageUtil.inclass[10],
                DeviceNameUtil.dname[12],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1022,new BD(ImageUtil.image[12],OrderUtil.oup[3],OrderUtil.odown[3],OrderUtil.ostop[3],PageUtil.inclass[11],
                DeviceNameUtil.dname[13],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));
        put(1023,new BD(ImageUtil.image[12],OrderUtil.oup[3],OrderUtil.odown[3],OrderUtil.ostop[3],PageUtil.inclass[12],
                DeviceNameUtil.dname[14],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));


        // Code 1024 reuses the 1000 setup (image[5], order index 4) with inclass[19] and
        // dname[34].
        put(1024,new BD(ImageUtil.image[5],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[19],
                DeviceNameUtil.dname[34],ImageUtil.icon[3],ImageUtil.km[1],true,2, TroubleLayoutUtils.troublelayout[1]));


        // From 2000 to 2012 the boolean is false and the int argument is 1, compared with 2 for
        // every code below 2000. Codes 2000, 2001 and 2002 get separate BD objects built from
        // identical arguments. Codes 2003 and 2004 have no entry, so they map to null.
        put(2000,new BD(ImageUtil.image[13],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[4],
                DeviceNameUtil.dname[15],ImageUtil.icon[4],ImageUtil.km[2],false,1, TroubleLayoutUtils.troublelayout[2]));
        put(2001,new BD(ImageUtil.image[13],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[4],
                DeviceNameUtil.dname[15],ImageUtil.icon[4],ImageUtil.km[2],false,1, TroubleLayoutUtils.troublelayout[2]));
        put(2002,new BD(ImageUtil.image[13],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[4],
                DeviceNameUtil.dname[15],ImageUtil.icon[4],ImageUtil.km[2],false,1, TroubleLayoutUtils.troublelayout[2]));

        // Codes 2005 to 2007 match 2000 to 2002 except for dname[16]. Codes 2008 and 2009 have no
        // entry.
        put(2005,new BD(ImageUtil.image[13],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[4],
                DeviceNameUtil.dname[16],ImageUtil.icon[4],ImageUtil.km[2],false,1, TroubleLayoutUtils.troublelayout[2]));
        put(2006,new BD(ImageUtil.image[13],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[4],
                DeviceNameUtil.dname[16],ImageUtil.icon[4],ImageUtil.km[2],false,1, TroubleLayoutUtils.troublelayout[2]));
        put(2007,new BD(ImageUtil.image[13],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[4],
                DeviceNameUtil.dname[16],ImageUtil.icon[4],ImageUtil.km[2],false,1, TroubleLayoutUtils.troublelayout[2]));

        // Codes 2010 to 2012 are built from identical arguments: image[14], inclass[5], icon[5],
        // km[3] and troublelayout[3].
        put(2010,new BD(ImageUtil.image[14],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[5],
                DeviceNameUtil.dname[17],ImageUtil.icon[5],ImageUtil.km[3],false,1, TroubleLayoutUtils.troublelayout[3]));
        put(2011,new BD(ImageUtil.image[14],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[5],
                DeviceNameUtil.dname[17],ImageUtil.icon[5],ImageUtil.km[3],false,1, TroubleLayoutUtils.troublelayout[3]));
        put(2012,new BD(ImageUtil.image[14],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[5],
                DeviceNameUtil.dname[17],ImageUtil.icon[5],ImageUtil.km[3],false,1, TroubleLayoutUtils.troublelayout[3]));

        // Code 3001 reuses image[14] and order index 4 from the 2010 group. It is the only entry
        // using inclass[6], dname[33], icon[6], km[4] and troublelayout[4], and it pairs the
        // boolean true with the int 1.
        put(3001,new BD(ImageUtil.image[14],OrderUtil.oup[4],OrderUtil.odown[4],OrderUtil.ostop[4],PageUtil.inclass[6],
                DeviceNameUtil.dname[33],ImageUtil.icon[6],ImageUtil.km[4],true,1, TroubleLayoutUtils.troublelayout[4]));
    }};

}
