/*
 * Defines the app's integer resource identifiers as constants, with one nested holder class for
 * each resource kind: styleable, style, string, layout, integer, view id, drawable, dimension,
 * color, boolean, attribute and animation. Nothing here runs at run time. Every field is a static
 * final int set from a literal, so the compiler copies its value into each class that reads it.
 * The AndroidX annotation on each field lets lint check that the number reaches only parameters
 * that expect that resource kind. Read as hex, each value equals the number at the end of its
 * field name, and the holders take blocks of one running sequence whose ends meet: AnimIds starts
 * at 1, then come AttrIds, BoolIds, ColorIds, DimenIds, DrawableIds, ViewIds, IntegerIds,
 * LayoutIds, StringIds and StyleIds, and StyleableIds ends at 1663, so no two constants anywhere
 * share a value.
 */
package app.resources;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Serves only as an outer namespace with no fields or methods of its own, so a caller always
 * reaches a constant through a nested class, as in ResourceIds.LayoutIds.layout800. Every constant
 * below is a compile-time constant, so a changed value takes effect in a calling class only after
 * that class is compiled again. For the same reason, any of these constants may stand as a case
 * label in a switch over an int.
 */
public final class ResourceIds {
    public static final class StyleableIds {

        /**
         * 0x4E9 is 4 × 256 + 14 × 16 + 9 = 1024 + 224 + 9 = 1257, matching the name. This first
         * entry opens the run from 1257, which holds eight values because 1257 + 7 × 52 = 1621
         * still fits under 1663 while 1257 + 8 × 52 = 1673 does not.
         */
        @StyleableRes
        public static final int styleable1257 = 0x4E9;

        /**
         * Second entry of the first run: 0x51D − 0x4E9 = 0x34, so the value is 1257 + 52 = 1309,
         * the step that separates neighbouring fields inside every run of this class.
         */
        @StyleableRes
        public static final int styleable1309 = 0x51D;

        /**
         * 1309 + 52 = 1361, written 0x551. Adding 0x34 to 0x51D carries out of the low digit (0x1D
         * + 0x34 = 0x51), which is why two hex digits change from one entry to the next.
         */
        @StyleableRes
        public static final int styleable1361 = 0x551;

        @StyleableRes
        public static final int styleable1413 = 0x585;

        @StyleableRes
        public static final int styleable1465 = 0x5B9;

        @StyleableRes
        public static final int styleable1517 = 0x5ED;

        @StyleableRes
        public static final int styleable1569 = 0x621;

        /**
         * Last member of the first run. 1621 + 52 = 1673 would exceed 1663, the top of the block,
         * so the listing goes back and starts a new run one higher, at 1258.
         */
        @StyleableRes
        public static final int styleable1621 = 0x655;

        /**
         * Starts the second run at 1258, one above the first run's start. Its members 1258, 1310,
         * 1362 and so on each sit exactly one above the matching member of the first run, for
         * example 0x4EA against 0x4E9.
         */
        @StyleableRes
        public static final int styleable1258 = 0x4EA;

        @StyleableRes
        public static final int styleable1310 = 0x51E;

        @StyleableRes
        public static final int styleable1362 = 0x552;

        @StyleableRes
        public static final int styleable1414 = 0x586;

        @StyleableRes
        public static final int styleable1466 = 0x5BA;

        @StyleableRes
        public static final int styleable1518 = 0x5EE;

        @StyleableRes
        public static final int styleable1570 = 0x622;

        @StyleableRes
        public static final int styleable1622 = 0x656;

        @StyleableRes
        public static final int styleable1259 = 0x4EB;

        @StyleableRes
        public static final int styleable1311 = 0x51F;

        @StyleableRes
        public static final int styleable1363 = 0x553;

        @StyleableRes
        public static final int styleable1415 = 0x587;

        @StyleableRes
        public static final int styleable1467 = 0x5BB;

        @StyleableRes
        public static final int styleable1519 = 0x5EF;

        @StyleableRes
        public static final int styleable1571 = 0x623;

        @StyleableRes
        public static final int styleable1623 = 0x657;

        @StyleableRes
        public static final int styleable1260 = 0x4EC;

        @StyleableRes
        public static final int styleable1312 = 0x520;

        @StyleableRes
        public static final int styleable1364 = 0x554;

        @StyleableRes
        public static final int styleable1416 = 0x588;

        @StyleableRes
        public static final int styleable1468 = 0x5BC;

        @StyleableRes
        public static final int styleable1520 = 0x5F0;

        @StyleableRes
        public static final int styleable1572 = 0x624;

        @StyleableRes
        public static final int styleable1624 = 0x658;

        @StyleableRes
        public static final int styleable1261 = 0x4ED;

        @StyleableRes
        public static final int styleable1313 = 0x521;

        @StyleableRes
        public static final int styleable1365 = 0x555;

        @StyleableRes
        public static final int styleable1417 = 0x589;

        @StyleableRes
        public static final int styleable1469 = 0x5BD;

        @StyleableRes
        public static final int styleable1521 = 0x5F1;

        @StyleableRes
        public static final int styleable1573 = 0x625;

        @StyleableRes
        public static final int styleable1625 = 0x659;

        @StyleableRes
        public static final int styleable1262 = 0x4EE;

        @StyleableRes
        public static final int styleable1314 = 0x522;

        @StyleableRes
        public static final int styleable1366 = 0x556;

        @StyleableRes
        public static final int styleable1418 = 0x58A;

        @StyleableRes
        public static final int styleable1470 = 0x5BE;

        @StyleableRes
        public static final int styleable1522 = 0x5F2;

        @StyleableRes
        public static final int styleable1574 = 0x626;

        @StyleableRes
        public static final int styleable1626 = 0x65A;

        @StyleableRes
        public static final int styleable1263 = 0x4EF;

        @StyleableRes
        public static final int styleable1315 = 0x523;

        @StyleableRes
        public static final int styleable1367 = 0x557;

        @StyleableRes
        public static final int styleable1419 = 0x58B;

        @StyleableRes
        public static final int styleable1471 = 0x5BF;

        @StyleableRes
        public static final int styleable1523 = 0x5F3;

        @StyleableRes
        public static final int styleable1575 = 0x627;

        @StyleableRes
        public static final int styleable1627 = 0x65B;

        /**
         * The run start 1264 is written 0x4F0: after 0x4EF (1263) the low hex digit wraps to 0 and
         * the middle digit grows by one. This is an ordinary carry, and the decimal run starts
         * stay consecutive.
         */
        @StyleableRes
        public static final int styleable1264 = 0x4F0;

        @StyleableRes
        public static final int styleable1316 = 0x524;

        @StyleableRes
        public static final int styleable1368 = 0x558;

        @StyleableRes
        public static final int styleable1420 = 0x58C;

        @StyleableRes
        public static final int styleable1472 = 0x5C0;

        @StyleableRes
        public static final int styleable1524 = 0x5F4;

        @StyleableRes
        public static final int styleable1576 = 0x628;

        @StyleableRes
        public static final int styleable1628 = 0x65C;

        @StyleableRes
        public static final int styleable1265 = 0x4F1;

        @StyleableRes
        public static final int styleable1317 = 0x525;

        @StyleableRes
        public static final int styleable1369 = 0x559;

        @StyleableRes
        public static final int styleable1421 = 0x58D;

        @StyleableRes
        public static final int styleable1473 = 0x5C1;

        @StyleableRes
        public static final int styleable1525 = 0x5F5;

        @StyleableRes
        public static final int styleable1577 = 0x629;

        @StyleableRes
        public static final int styleable1629 = 0x65D;

        @StyleableRes
        public static final int styleable1266 = 0x4F2;

        @StyleableRes
        public static final int styleable1318 = 0x526;

        @StyleableRes
        public static final int styleable1370 = 0x55A;

        @StyleableRes
        public static final int styleable1422 = 0x58E;

        @StyleableRes
        public static final int styleable1474 = 0x5C2;

        @StyleableRes
        public static final int styleable1526 = 0x5F6;

        @StyleableRes
        public static final int styleable1578 = 0x62A;

        @StyleableRes
        public static final int styleable1630 = 0x65E;

        @StyleableRes
        public static final int styleable1267 = 0x4F3;

        @StyleableRes
        public static final int styleable1319 = 0x527;

        @StyleableRes
        public static final int styleable1371 = 0x55B;

        @StyleableRes
        public static final int styleable1423 = 0x58F;

        @StyleableRes
        public static final int styleable1475 = 0x5C3;

        @StyleableRes
        public static final int styleable1527 = 0x5F7;

        @StyleableRes
        public static final int styleable1579 = 0x62B;

        @StyleableRes
        public static final int styleable1631 = 0x65F;

        @StyleableRes
        public static final int styleable1268 = 0x4F4;

        @StyleableRes
        public static final int styleable1320 = 0x528;

        @StyleableRes
        public static final int styleable1372 = 0x55C;

        @StyleableRes
        public static final int styleable1424 = 0x590;

        @StyleableRes
        public static final int styleable1476 = 0x5C4;

        @StyleableRes
        public static final int styleable1528 = 0x5F8;

        @StyleableRes
        public static final int styleable1580 = 0x62C;

        @StyleableRes
        public static final int styleable1632 = 0x660;

        @StyleableRes
        public static final int styleable1269 = 0x4F5;

        @StyleableRes
        public static final int styleable1321 = 0x529;

        @StyleableRes
        public static final int styleable1373 = 0x55D;

        @StyleableRes
        public static final int styleable1425 = 0x591;

        @StyleableRes
        public static final int styleable1477 = 0x5C5;

        @StyleableRes
        public static final int styleable1529 = 0x5F9;

        @StyleableRes
        public static final int styleable1581 = 0x62D;

        @StyleableRes
        public static final int styleable1633 = 0x661;

        @StyleableRes
        public static final int styleable1270 = 0x4F6;

        @StyleableRes
        public static final int styleable1322 = 0x52A;

        @StyleableRes
        public static final int styleable1374 = 0x55E;

        @StyleableRes
        public static final int styleable1426 = 0x592;

        @StyleableRes
        public static final int styleable1478 = 0x5C6;

        @StyleableRes
        public static final int styleable1530 = 0x5FA;

        @StyleableRes
        public static final int styleable1582 = 0x62E;

        @StyleableRes
        public static final int styleable1634 = 0x662;

        @StyleableRes
        public static final int styleable1271 = 0x4F7;

        @StyleableRes
        public static final int styleable1323 = 0x52B;

        @StyleableRes
        public static final int styleable1375 = 0x55F;

        @StyleableRes
        public static final int styleable1427 = 0x593;

        @StyleableRes
        public static final int styleable1479 = 0x5C7;

        @StyleableRes
        public static final int styleable1531 = 0x5FB;

        @StyleableRes
        public static final int styleable1583 = 0x62F;

        @StyleableRes
        public static final int styleable1635 = 0x663;

        @StyleableRes
        public static final int styleable1272 = 0x4F8;

        @StyleableRes
        public static final int styleable1324 = 0x52C;

        @StyleableRes
        public static final int styleable1376 = 0x560;

        @StyleableRes
        public static final int styleable1428 = 0x594;

        @StyleableRes
        public static final int styleable1480 = 0x5C8;

        @StyleableRes
        public static final int styleable1532 = 0x5FC;

        @StyleableRes
        public static final int styleable1584 = 0x630;

        @StyleableRes
        public static final int styleable1636 = 0x664;

        @StyleableRes
        public static final int styleable1273 = 0x4F9;

        @StyleableRes
        public static final int styleable1325 = 0x52D;

        @StyleableRes
        public static final int styleable1377 = 0x561;

        @StyleableRes
        public static final int styleable1429 = 0x595;

        @StyleableRes
        public static final int styleable1481 = 0x5C9;

        @StyleableRes
        public static final int styleable1533 = 0x5FD;

        @StyleableRes
        public static final int styleable1585 = 0x631;

        @StyleableRes
        public static final int styleable1637 = 0x665;

        @StyleableRes
        public static final int styleable1274 = 0x4FA;

        @StyleableRes
        public static final int styleable1326 = 0x52E;

        @StyleableRes
        public static final int styleable1378 = 0x562;

        @StyleableRes
        public static final int styleable1430 = 0x596;

        @StyleableRes
        public static final int styleable1482 = 0x5CA;

        @StyleableRes
        public static final int styleable1534 = 0x5FE;

        @StyleableRes
        public static final int styleable1586 = 0x632;

        @StyleableRes
        public static final int styleable1638 = 0x666;

        @StyleableRes
        public static final int styleable1275 = 0x4FB;

        @StyleableRes
        public static final int styleable1327 = 0x52F;

        @StyleableRes
        public static final int styleable1379 = 0x563;

        @StyleableRes
        public static final int styleable1431 = 0x597;

        @StyleableRes
        public static final int styleable1483 = 0x5CB;

        @StyleableRes
        public static final int styleable1535 = 0x5FF;

        @StyleableRes
        public static final int styleable1587 = 0x633;

        @StyleableRes
        public static final int styleable1639 = 0x667;

        @StyleableRes
        public static final int styleable1276 = 0x4FC;

        @StyleableRes
        public static final int styleable1328 = 0x530;

        @StyleableRes
        public static final int styleable1380 = 0x564;

        @StyleableRes
        public static final int styleable1432 = 0x598;

        @StyleableRes
        public static final int styleable1484 = 0x5CC;

        /**
         * 0x600 is 6 × 256 = 1536. It is an ordinary member of the run from 1276, since 1276 + 5 ×
         * 52 = 1536.
         */
        @StyleableRes
        public static final int styleable1536 = 0x600;

        @StyleableRes
        public static final int styleable1588 = 0x634;

        @StyleableRes
        public static final int styleable1640 = 0x668;

        @StyleableRes
        public static final int styleable1277 = 0x4FD;

        @StyleableRes
        public static final int styleable1329 = 0x531;

        @StyleableRes
        public static final int styleable1381 = 0x565;

        @StyleableRes
        public static final int styleable1433 = 0x599;

        @StyleableRes
        public static final int styleable1485 = 0x5CD;

        @StyleableRes
        public static final int styleable1537 = 0x601;

        @StyleableRes
        public static final int styleable1589 = 0x635;

        @StyleableRes
        public static final int styleable1641 = 0x669;

        @StyleableRes
        public static final int styleable1278 = 0x4FE;

        @StyleableRes
        public static final int styleable1330 = 0x532;

        @StyleableRes
        public static final int styleable1382 = 0x566;

        @StyleableRes
        public static final int styleable1434 = 0x59A;

        @StyleableRes
        public static final int styleable1486 = 0x5CE;

        @StyleableRes
        public static final int styleable1538 = 0x602;

        @StyleableRes
        public static final int styleable1590 = 0x636;

        @StyleableRes
        public static final int styleable1642 = 0x66A;

        @StyleableRes
        public static final int styleable1279 = 0x4FF;

        @StyleableRes
        public static final int styleable1331 = 0x533;

        @StyleableRes
        public static final int styleable1383 = 0x567;

        @StyleableRes
        public static final int styleable1435 = 0x59B;

        @StyleableRes
        public static final int styleable1487 = 0x5CF;

        @StyleableRes
        public static final int styleable1539 = 0x603;

        @StyleableRes
        public static final int styleable1591 = 0x637;

        @StyleableRes
        public static final int styleable1643 = 0x66B;

        @StyleableRes
        public static final int styleable1280 = 0x500;

        @StyleableRes
        public static final int styleable1332 = 0x534;

        @StyleableRes
        public static final int styleable1384 = 0x568;

        @StyleableRes
        public static final int styleable1436 = 0x59C;

        @StyleableRes
        public static final int styleable1488 = 0x5D0;

        @StyleableRes
        public static final int styleable1540 = 0x604;

        @StyleableRes
        public static final int styleable1592 = 0x638;

        @StyleableRes
        public static final int styleable1644 = 0x66C;

        @StyleableRes
        public static final int styleable1281 = 0x501;

        @StyleableRes
        public static final int styleable1333 = 0x535;

        @StyleableRes
        public static final int styleable1385 = 0x569;

        @StyleableRes
        public static final int styleable1437 = 0x59D;

        @StyleableRes
        public static final int styleable1489 = 0x5D1;

        @StyleableRes
        public static final int styleable1541 = 0x605;

        @StyleableRes
        public static final int styleable1593 = 0x639;

        @StyleableRes
        public static final int styleable1645 = 0x66D;

        /**
         * Last run start of the first group. 1282 + 7 × 52 = 1646 still fits, so this run holds
         * eight values and ends at 1646.
         */
        @StyleableRes
        public static final int styleable1282 = 0x502;

        @StyleableRes
        public static final int styleable1334 = 0x536;

        @StyleableRes
        public static final int styleable1386 = 0x56A;

        @StyleableRes
        public static final int styleable1438 = 0x59E;

        @StyleableRes
        public static final int styleable1490 = 0x5D2;

        @StyleableRes
        public static final int styleable1542 = 0x606;

        @StyleableRes
        public static final int styleable1594 = 0x63A;

        /**
         * Ends the run from 1282. Adding 52 again gives 1698, which is past the top. The next run
         * begins at 1231 rather than 1283, because 1283 = 1231 + 52 is a member of the run from
         * 1231.
         */
        @StyleableRes
        public static final int styleable1646 = 0x66E;

        /**
         * 0x4CF = 1231 is the lowest value in this class and sits one above style1230, the highest
         * StyleIds value, so the two blocks meet end to end. Runs from here hold nine values,
         * since 1231 + 8 × 52 = 1647 is still at most 1663.
         */
        @StyleableRes
        public static final int styleable1231 = 0x4CF;

        @StyleableRes
        public static final int styleable1283 = 0x503;

        @StyleableRes
        public static final int styleable1335 = 0x537;

        @StyleableRes
        public static final int styleable1387 = 0x56B;

        @StyleableRes
        public static final int styleable1439 = 0x59F;

        @StyleableRes
        public static final int styleable1491 = 0x5D3;

        @StyleableRes
        public static final int styleable1543 = 0x607;

        @StyleableRes
        public static final int styleable1595 = 0x63B;

        /**
         * 1647 closes the nine-value run from 1231. A ninth slot exists only for runs that start
         * at 1247 or lower, because 1247 + 8 × 52 = 1663 is exactly the block's top.
         */
        @StyleableRes
        public static final int styleable1647 = 0x66F;

        @StyleableRes
        public static final int styleable1232 = 0x4D0;

        @StyleableRes
        public static final int styleable1284 = 0x504;

        @StyleableRes
        public static final int styleable1336 = 0x538;

        @StyleableRes
        public static final int styleable1388 = 0x56C;

        @StyleableRes
        public static final int styleable1440 = 0x5A0;

        @StyleableRes
        public static final int styleable1492 = 0x5D4;

        @StyleableRes
        public static final int styleable1544 = 0x608;

        @StyleableRes
        public static final int styleable1596 = 0x63C;

        @StyleableRes
        public static final int styleable1648 = 0x670;

        @StyleableRes
        public static final int styleable1233 = 0x4D1;

        @StyleableRes
        public static final int styleable1285 = 0x505;

        @StyleableRes
        public static final int styleable1337 = 0x539;

        @StyleableRes
        public static final int styleable1389 = 0x56D;

        @StyleableRes
        public static final int styleable1441 = 0x5A1;

        @StyleableRes
        public static final int styleable1493 = 0x5D5;

        @StyleableRes
        public static final int styleable1545 = 0x609;

        @StyleableRes
        public static final int styleable1597 = 0x63D;

        @StyleableRes
        public static final int styleable1649 = 0x671;

        @StyleableRes
        public static final int styleable1234 = 0x4D2;

        @StyleableRes
        public static final int styleable1286 = 0x506;

        @StyleableRes
        public static final int styleable1338 = 0x53A;

        @StyleableRes
        public static final int styleable1390 = 0x56E;

        @StyleableRes
        public static final int styleable1442 = 0x5A2;

        @StyleableRes
        public static final int styleable1494 = 0x5D6;

        @StyleableRes
        public static final int styleable1546 = 0x60A;

        @StyleableRes
        public static final int styleable1598 = 0x63E;

        @StyleableRes
        public static final int styleable1650 = 0x672;

        @StyleableRes
        public static final int styleable1235 = 0x4D3;

        @StyleableRes
        public static final int styleable1287 = 0x507;

        @StyleableRes
        public static final int styleable1339 = 0x53B;

        @StyleableRes
        public static final int styleable1391 = 0x56F;

        @StyleableRes
        public static final int styleable1443 = 0x5A3;

        @StyleableRes
        public static final int styleable1495 = 0x5D7;

        @StyleableRes
        public static final int styleable1547 = 0x60B;

        @StyleableRes
        public static final int styleable1599 = 0x63F;

        @StyleableRes
        public static final int styleable1651 = 0x673;

        @StyleableRes
        public static final int styleable1236 = 0x4D4;

        @StyleableRes
        public static final int styleable1288 = 0x508;

        @StyleableRes
        public static final int styleable1340 = 0x53C;

        @StyleableRes
        public static final int styleable1392 = 0x570;

        @StyleableRes
        public static final int styleable1444 = 0x5A4;

        @StyleableRes
        public static final int styleable1496 = 0x5D8;

        @StyleableRes
        public static final int styleable1548 = 0x60C;

        @StyleableRes
        public static final int styleable1600 = 0x640;

        @StyleableRes
        public static final int styleable1652 = 0x674;

        @StyleableRes
        public static final int styleable1237 = 0x4D5;

        @StyleableRes
        public static final int styleable1289 = 0x509;

        @StyleableRes
        public static final int styleable1341 = 0x53D;

        @StyleableRes
        public static final int styleable1393 = 0x571;

        @StyleableRes
        public static final int styleable1445 = 0x5A5;

        @StyleableRes
        public static final int styleable1497 = 0x5D9;

        @StyleableRes
        public static final int styleable1549 = 0x60D;

        @StyleableRes
        public static final int styleable1601 = 0x641;

        @StyleableRes
        public static final int styleable1653 = 0x675;

        @StyleableRes
        public static final int styleable1238 = 0x4D6;

        @StyleableRes
        public static final int styleable1290 = 0x50A;

        @StyleableRes
        public static final int styleable1342 = 0x53E;

        @StyleableRes
        public static final int styleable1394 = 0x572;

        @StyleableRes
        public static final int styleable1446 = 0x5A6;

        @StyleableRes
        public static final int styleable1498 = 0x5DA;

        @StyleableRes
        public static final int styleable1550 = 0x60E;

        @StyleableRes
        public static final int styleable1602 = 0x642;

        @StyleableRes
        public static final int styleable1654 = 0x676;

        @StyleableRes
        public static final int styleable1239 = 0x4D7;

        @StyleableRes
        public static final int styleable1291 = 0x50B;

        @StyleableRes
        public static final int styleable1343 = 0x53F;

        @StyleableRes
        public static final int styleable1395 = 0x573;

        @StyleableRes
        public static final int styleable1447 = 0x5A7;

        @StyleableRes
        public static final int styleable1499 = 0x5DB;

        @StyleableRes
        public static final int styleable1551 = 0x60F;

        @StyleableRes
        public static final int styleable1603 = 0x643;

        @StyleableRes
        public static final int styleable1655 = 0x677;

        @StyleableRes
        public static final int styleable1240 = 0x4D8;

        @StyleableRes
        public static final int styleable1292 = 0x50C;

        @StyleableRes
        public static final int styleable1344 = 0x540;

        @StyleableRes
        public static final int styleable1396 = 0x574;

        @StyleableRes
        public static final int styleable1448 = 0x5A8;

        @StyleableRes
        public static final int styleable1500 = 0x5DC;

        @StyleableRes
        public static final int styleable1552 = 0x610;

        @StyleableRes
        public static final int styleable1604 = 0x644;

        @StyleableRes
        public static final int styleable1656 = 0x678;

        @StyleableRes
        public static final int styleable1241 = 0x4D9;

        @StyleableRes
        public static final int styleable1293 = 0x50D;

        @StyleableRes
        public static final int styleable1345 = 0x541;

        @StyleableRes
        public static final int styleable1397 = 0x575;

        @StyleableRes
        public static final int styleable1449 = 0x5A9;

        @StyleableRes
        public static final int styleable1501 = 0x5DD;

        @StyleableRes
        public static final int styleable1553 = 0x611;

        @StyleableRes
        public static final int styleable1605 = 0x645;

        @StyleableRes
        public static final int styleable1657 = 0x679;

        @StyleableRes
        public static final int styleable1242 = 0x4DA;

        @StyleableRes
        public static final int styleable1294 = 0x50E;

        @StyleableRes
        public static final int styleable1346 = 0x542;

        @StyleableRes
        public static final int styleable1398 = 0x576;

        @StyleableRes
        public static final int styleable1450 = 0x5AA;

        @StyleableRes
        public static final int styleable1502 = 0x5DE;

        @StyleableRes
        public static final int styleable1554 = 0x612;

        @StyleableRes
        public static final int styleable1606 = 0x646;

        @StyleableRes
        public static final int styleable1658 = 0x67A;

        @StyleableRes
        public static final int styleable1243 = 0x4DB;

        @StyleableRes
        public static final int styleable1295 = 0x50F;

        @StyleableRes
        public static final int styleable1347 = 0x543;

        @StyleableRes
        public static final int styleable1399 = 0x577;

        @StyleableRes
        public static final int styleable1451 = 0x5AB;

        @StyleableRes
        public static final int styleable1503 = 0x5DF;

        @StyleableRes
        public static final int styleable1555 = 0x613;

        @StyleableRes
        public static final int styleable1607 = 0x647;

        @StyleableRes
        public static final int styleable1659 = 0x67B;

        @StyleableRes
        public static final int styleable1244 = 0x4DC;

        @StyleableRes
        public static final int styleable1296 = 0x510;

        @StyleableRes
        public static final int styleable1348 = 0x544;

        @StyleableRes
        public static final int styleable1400 = 0x578;

        @StyleableRes
        public static final int styleable1452 = 0x5AC;

        @StyleableRes
        public static final int styleable1504 = 0x5E0;

        @StyleableRes
        public static final int styleable1556 = 0x614;

        @StyleableRes
        public static final int styleable1608 = 0x648;

        @StyleableRes
        public static final int styleable1660 = 0x67C;

        @StyleableRes
        public static final int styleable1245 = 0x4DD;

        @StyleableRes
        public static final int styleable1297 = 0x511;

        @StyleableRes
        public static final int styleable1349 = 0x545;

        @StyleableRes
        public static final int styleable1401 = 0x579;

        @StyleableRes
        public static final int styleable1453 = 0x5AD;

        @StyleableRes
        public static final int styleable1505 = 0x5E1;

        @StyleableRes
        public static final int styleable1557 = 0x615;

        @StyleableRes
        public static final int styleable1609 = 0x649;

        @StyleableRes
        public static final int styleable1661 = 0x67D;

        @StyleableRes
        public static final int styleable1246 = 0x4DE;

        @StyleableRes
        public static final int styleable1298 = 0x512;

        @StyleableRes
        public static final int styleable1350 = 0x546;

        @StyleableRes
        public static final int styleable1402 = 0x57A;

        @StyleableRes
        public static final int styleable1454 = 0x5AE;

        @StyleableRes
        public static final int styleable1506 = 0x5E2;

        @StyleableRes
        public static final int styleable1558 = 0x616;

        @StyleableRes
        public static final int styleable1610 = 0x64A;

        @StyleableRes
        public static final int styleable1662 = 0x67E;

        @StyleableRes
        public static final int styleable1247 = 0x4DF;

        @StyleableRes
        public static final int styleable1299 = 0x513;

        @StyleableRes
        public static final int styleable1351 = 0x547;

        @StyleableRes
        public static final int styleable1403 = 0x57B;

        @StyleableRes
        public static final int styleable1455 = 0x5AF;

        @StyleableRes
        public static final int styleable1507 = 0x5E3;

        @StyleableRes
        public static final int styleable1559 = 0x617;

        @StyleableRes
        public static final int styleable1611 = 0x64B;

        /**
         * 0x67F = 6 × 256 + 7 × 16 + 15 = 1536 + 112 + 15 = 1663, the highest identifier in all of
         * ResourceIds. It ends the run from 1247 (1247 + 8 × 52), the last run with nine members.
         */
        @StyleableRes
        public static final int styleable1663 = 0x67F;

        /**
         * The run from 1248 holds only eight values and ends at 1612, because a ninth would be
         * 1248 + 416 = 1664, one past the top of the block.
         */
        @StyleableRes
        public static final int styleable1248 = 0x4E0;

        @StyleableRes
        public static final int styleable1300 = 0x514;

        @StyleableRes
        public static final int styleable1352 = 0x548;

        @StyleableRes
        public static final int styleable1404 = 0x57C;

        @StyleableRes
        public static final int styleable1456 = 0x5B0;

        @StyleableRes
        public static final int styleable1508 = 0x5E4;

        @StyleableRes
        public static final int styleable1560 = 0x618;

        @StyleableRes
        public static final int styleable1612 = 0x64C;

        @StyleableRes
        public static final int styleable1249 = 0x4E1;

        @StyleableRes
        public static final int styleable1301 = 0x515;

        @StyleableRes
        public static final int styleable1353 = 0x549;

        @StyleableRes
        public static final int styleable1405 = 0x57D;

        @StyleableRes
        public static final int styleable1457 = 0x5B1;

        @StyleableRes
        public static final int styleable1509 = 0x5E5;

        @StyleableRes
        public static final int styleable1561 = 0x619;

        @StyleableRes
        public static final int styleable1613 = 0x64D;

        @StyleableRes
        public static final int styleable1250 = 0x4E2;

        @StyleableRes
        public static final int styleable1302 = 0x516;

        @StyleableRes
        public static final int styleable1354 = 0x54A;

        @StyleableRes
        public static final int styleable1406 = 0x57E;

        @StyleableRes
        public static final int styleable1458 = 0x5B2;

        @StyleableRes
        public static final int styleable1510 = 0x5E6;

        @StyleableRes
        public static final int styleable1562 = 0x61A;

        @StyleableRes
        public static final int styleable1614 = 0x64E;

        @StyleableRes
        public static final int styleable1251 = 0x4E3;

        @StyleableRes
        public static final int styleable1303 = 0x517;

        @StyleableRes
        public static final int styleable1355 = 0x54B;

        @StyleableRes
        public static final int styleable1407 = 0x57F;

        @StyleableRes
        public static final int styleable1459 = 0x5B3;

        @StyleableRes
        public static final int styleable1511 = 0x5E7;

        @StyleableRes
        public static final int styleable1563 = 0x61B;

        @StyleableRes
        public static final int styleable1615 = 0x64F;

        @StyleableRes
        public static final int styleable1252 = 0x4E4;

        @StyleableRes
        public static final int styleable1304 = 0x518;

        @StyleableRes
        public static final int styleable1356 = 0x54C;

        /**
         * 0x580 = 5 × 256 + 8 × 16 = 1280 + 128 = 1408. It is the fourth member of the run from
         * 1252, since 1252 + 3 × 52 = 1408.
         */
        @StyleableRes
        public static final int styleable1408 = 0x580;

        @StyleableRes
        public static final int styleable1460 = 0x5B4;

        @StyleableRes
        public static final int styleable1512 = 0x5E8;

        @StyleableRes
        public static final int styleable1564 = 0x61C;

        @StyleableRes
        public static final int styleable1616 = 0x650;

        @StyleableRes
        public static final int styleable1253 = 0x4E5;

        @StyleableRes
        public static final int styleable1305 = 0x519;

        @StyleableRes
        public static final int styleable1357 = 0x54D;

        @StyleableRes
        public static final int styleable1409 = 0x581;

        @StyleableRes
        public static final int styleable1461 = 0x5B5;

        @StyleableRes
        public static final int styleable1513 = 0x5E9;

        @StyleableRes
        public static final int styleable1565 = 0x61D;

        @StyleableRes
        public static final int styleable1617 = 0x651;

        @StyleableRes
        public static final int styleable1254 = 0x4E6;

        @StyleableRes
        public static final int styleable1306 = 0x51A;

        @StyleableRes
        public static final int styleable1358 = 0x54E;

        @StyleableRes
        public static final int styleable1410 = 0x582;

        @StyleableRes
        public static final int styleable1462 = 0x5B6;

        @StyleableRes
        public static final int styleable1514 = 0x5EA;

        @StyleableRes
        public static final int styleable1566 = 0x61E;

        @StyleableRes
        public static final int styleable1618 = 0x652;

        @StyleableRes
        public static final int styleable1255 = 0x4E7;

        @StyleableRes
        public static final int styleable1307 = 0x51B;

        @StyleableRes
        public static final int styleable1359 = 0x54F;

        @StyleableRes
        public static final int styleable1411 = 0x583;

        @StyleableRes
        public static final int styleable1463 = 0x5B7;

        @StyleableRes
        public static final int styleable1515 = 0x5EB;

        @StyleableRes
        public static final int styleable1567 = 0x61F;

        @StyleableRes
        public static final int styleable1619 = 0x653;

        /**
         * 1256 (0x4E8) starts the final run. It is one below 1257, the value that opens the class,
         * so the two groups of run starts together cover 1231 through 1282 with no start used
         * twice.
         */
        @StyleableRes
        public static final int styleable1256 = 0x4E8;

        @StyleableRes
        public static final int styleable1308 = 0x51C;

        @StyleableRes
        public static final int styleable1360 = 0x550;

        @StyleableRes
        public static final int styleable1412 = 0x584;

        @StyleableRes
        public static final int styleable1464 = 0x5B8;

        @StyleableRes
        public static final int styleable1516 = 0x5EC;

        @StyleableRes
        public static final int styleable1568 = 0x620;

        /**
         * Closes StyleableIds. 1620 + 52 = 1672 is past 1663, and the next run start would be
         * 1257, which the class's first field already holds.
         */
        @StyleableRes
        public static final int styleable1620 = 0x654;

    }

    public static final class StyleIds {

        /**
         * 0x38B = 3 × 256 + 8 × 16 + 11 = 768 + 128 + 11 = 907. Its run is 907, 959, 1011, 1063,
         * 1115, 1167 and 1219, seven values in all.
         */
        @StyleRes
        public static final int style907 = 0x38B;

        @StyleRes
        public static final int style959 = 0x3BF;

        @StyleRes
        public static final int style1011 = 0x3F3;

        @StyleRes
        public static final int style1063 = 0x427;

        @StyleRes
        public static final int style1115 = 0x45B;

        @StyleRes
        public static final int style1167 = 0x48F;

        /**
         * Ends the run from 907 at 1219, eleven below the block's top. One more step would reach
         * 1271, which falls inside the StyleableIds range.
         */
        @StyleRes
        public static final int style1219 = 0x4C3;

        @StyleRes
        public static final int style908 = 0x38C;

        @StyleRes
        public static final int style960 = 0x3C0;

        @StyleRes
        public static final int style1012 = 0x3F4;

        @StyleRes
        public static final int style1064 = 0x428;

        @StyleRes
        public static final int style1116 = 0x45C;

        @StyleRes
        public static final int style1168 = 0x490;

        @StyleRes
        public static final int style1220 = 0x4C4;

        @StyleRes
        public static final int style909 = 0x38D;

        @StyleRes
        public static final int style961 = 0x3C1;

        @StyleRes
        public static final int style1013 = 0x3F5;

        @StyleRes
        public static final int style1065 = 0x429;

        @StyleRes
        public static final int style1117 = 0x45D;

        @StyleRes
        public static final int style1169 = 0x491;

        @StyleRes
        public static final int style1221 = 0x4C5;

        @StyleRes
        public static final int style910 = 0x38E;

        @StyleRes
        public static final int style962 = 0x3C2;

        @StyleRes
        public static final int style1014 = 0x3F6;

        @StyleRes
        public static final int style1066 = 0x42A;

        @StyleRes
        public static final int style1118 = 0x45E;

        @StyleRes
        public static final int style1170 = 0x492;

        @StyleRes
        public static final int style1222 = 0x4C6;

        @StyleRes
        public static final int style911 = 0x38F;

        @StyleRes
        public static final int style963 = 0x3C3;

        @StyleRes
        public static final int style1015 = 0x3F7;

        @StyleRes
        public static final int style1067 = 0x42B;

        @StyleRes
        public static final int style1119 = 0x45F;

        @StyleRes
        public static final int style1171 = 0x493;

        @StyleRes
        public static final int style1223 = 0x4C7;

        @StyleRes
        public static final int style912 = 0x390;

        @StyleRes
        public static final int style964 = 0x3C4;

        @StyleRes
        public static final int style1016 = 0x3F8;

        @StyleRes
        public static final int style1068 = 0x42C;

        @StyleRes
        public static final int style1120 = 0x460;

        @StyleRes
        public static final int style1172 = 0x494;

        @StyleRes
        public static final int style1224 = 0x4C8;

        @StyleRes
        public static final int style913 = 0x391;

        @StyleRes
        public static final int style965 = 0x3C5;

        @StyleRes
        public static final int style1017 = 0x3F9;

        @StyleRes
        public static final int style1069 = 0x42D;

        @StyleRes
        public static final int style1121 = 0x461;

        @StyleRes
        public static final int style1173 = 0x495;

        @StyleRes
        public static final int style1225 = 0x4C9;

        @StyleRes
        public static final int style914 = 0x392;

        @StyleRes
        public static final int style966 = 0x3C6;

        @StyleRes
        public static final int style1018 = 0x3FA;

        @StyleRes
        public static final int style1070 = 0x42E;

        @StyleRes
        public static final int style1122 = 0x462;

        @StyleRes
        public static final int style1174 = 0x496;

        @StyleRes
        public static final int style1226 = 0x4CA;

        @StyleRes
        public static final int style915 = 0x393;

        @StyleRes
        public static final int style967 = 0x3C7;

        @StyleRes
        public static final int style1019 = 0x3FB;

        @StyleRes
        public static final int style1071 = 0x42F;

        @StyleRes
        public static final int style1123 = 0x463;

        @StyleRes
        public static final int style1175 = 0x497;

        @StyleRes
        public static final int style1227 = 0x4CB;

        @StyleRes
        public static final int style916 = 0x394;

        @StyleRes
        public static final int style968 = 0x3C8;

        @StyleRes
        public static final int style1020 = 0x3FC;

        @StyleRes
        public static final int style1072 = 0x430;

        @StyleRes
        public static final int style1124 = 0x464;

        @StyleRes
        public static final int style1176 = 0x498;

        @StyleRes
        public static final int style1228 = 0x4CC;

        @StyleRes
        public static final int style917 = 0x395;

        @StyleRes
        public static final int style969 = 0x3C9;

        @StyleRes
        public static final int style1021 = 0x3FD;

        @StyleRes
        public static final int style1073 = 0x431;

        @StyleRes
        public static final int style1125 = 0x465;

        @StyleRes
        public static final int style1177 = 0x499;

        @StyleRes
        public static final int style1229 = 0x4CD;

        @StyleRes
        public static final int style918 = 0x396;

        @StyleRes
        public static final int style970 = 0x3CA;

        @StyleRes
        public static final int style1022 = 0x3FE;

        @StyleRes
        public static final int style1074 = 0x432;

        @StyleRes
        public static final int style1126 = 0x466;

        @StyleRes
        public static final int style1178 = 0x49A;

        /**
         * 0x4CE = 1230 is the highest StyleIds value. It closes the run from 918 (918 + 6 × 52 =
         * 1230), the last run that still fits seven values, and the next number, 1231, belongs to
         * StyleableIds.
         */
        @StyleRes
        public static final int style1230 = 0x4CE;

        /**
         * Opens the first six-value run. 919 + 6 × 52 = 1231 would land on the lowest StyleableIds
         * value, so this run ends at 1179.
         */
        @StyleRes
        public static final int style919 = 0x397;

        @StyleRes
        public static final int style971 = 0x3CB;

        @StyleRes
        public static final int style1023 = 0x3FF;

        @StyleRes
        public static final int style1075 = 0x433;

        @StyleRes
        public static final int style1127 = 0x467;

        @StyleRes
        public static final int style1179 = 0x49B;

        @StyleRes
        public static final int style920 = 0x398;

        @StyleRes
        public static final int style972 = 0x3CC;

        /**
         * 0x400 = 4 × 256 = 1024, the third member of the run from 920 (920 + 2 × 52).
         */
        @StyleRes
        public static final int style1024 = 0x400;

        @StyleRes
        public static final int style1076 = 0x434;

        @StyleRes
        public static final int style1128 = 0x468;

        @StyleRes
        public static final int style1180 = 0x49C;

        @StyleRes
        public static final int style921 = 0x399;

        @StyleRes
        public static final int style973 = 0x3CD;

        @StyleRes
        public static final int style1025 = 0x401;

        @StyleRes
        public static final int style1077 = 0x435;

        @StyleRes
        public static final int style1129 = 0x469;

        @StyleRes
        public static final int style1181 = 0x49D;

        @StyleRes
        public static final int style922 = 0x39A;

        @StyleRes
        public static final int style974 = 0x3CE;

        @StyleRes
        public static final int style1026 = 0x402;

        @StyleRes
        public static final int style1078 = 0x436;

        @StyleRes
        public static final int style1130 = 0x46A;

        @StyleRes
        public static final int style1182 = 0x49E;

        @StyleRes
        public static final int style923 = 0x39B;

        @StyleRes
        public static final int style975 = 0x3CF;

        @StyleRes
        public static final int style1027 = 0x403;

        @StyleRes
        public static final int style1079 = 0x437;

        @StyleRes
        public static final int style1131 = 0x46B;

        @StyleRes
        public static final int style1183 = 0x49F;

        @StyleRes
        public static final int style924 = 0x39C;

        @StyleRes
        public static final int style976 = 0x3D0;

        @StyleRes
        public static final int style1028 = 0x404;

        @StyleRes
        public static final int style1080 = 0x438;

        @StyleRes
        public static final int style1132 = 0x46C;

        @StyleRes
        public static final int style1184 = 0x4A0;

        @StyleRes
        public static final int style925 = 0x39D;

        @StyleRes
        public static final int style977 = 0x3D1;

        @StyleRes
        public static final int style1029 = 0x405;

        @StyleRes
        public static final int style1081 = 0x439;

        @StyleRes
        public static final int style1133 = 0x46D;

        @StyleRes
        public static final int style1185 = 0x4A1;

        @StyleRes
        public static final int style926 = 0x39E;

        @StyleRes
        public static final int style978 = 0x3D2;

        @StyleRes
        public static final int style1030 = 0x406;

        @StyleRes
        public static final int style1082 = 0x43A;

        @StyleRes
        public static final int style1134 = 0x46E;

        @StyleRes
        public static final int style1186 = 0x4A2;

        @StyleRes
        public static final int style927 = 0x39F;

        @StyleRes
        public static final int style979 = 0x3D3;

        @StyleRes
        public static final int style1031 = 0x407;

        @StyleRes
        public static final int style1083 = 0x43B;

        @StyleRes
        public static final int style1135 = 0x46F;

        @StyleRes
        public static final int style1187 = 0x4A3;

        @StyleRes
        public static final int style928 = 0x3A0;

        @StyleRes
        public static final int style980 = 0x3D4;

        @StyleRes
        public static final int style1032 = 0x408;

        @StyleRes
        public static final int style1084 = 0x43C;

        @StyleRes
        public static final int style1136 = 0x470;

        @StyleRes
        public static final int style1188 = 0x4A4;

        @StyleRes
        public static final int style929 = 0x3A1;

        @StyleRes
        public static final int style981 = 0x3D5;

        @StyleRes
        public static final int style1033 = 0x409;

        @StyleRes
        public static final int style1085 = 0x43D;

        @StyleRes
        public static final int style1137 = 0x471;

        @StyleRes
        public static final int style1189 = 0x4A5;

        @StyleRes
        public static final int style930 = 0x3A2;

        @StyleRes
        public static final int style982 = 0x3D6;

        @StyleRes
        public static final int style1034 = 0x40A;

        @StyleRes
        public static final int style1086 = 0x43E;

        @StyleRes
        public static final int style1138 = 0x472;

        @StyleRes
        public static final int style1190 = 0x4A6;

        @StyleRes
        public static final int style931 = 0x3A3;

        @StyleRes
        public static final int style983 = 0x3D7;

        @StyleRes
        public static final int style1035 = 0x40B;

        @StyleRes
        public static final int style1087 = 0x43F;

        @StyleRes
        public static final int style1139 = 0x473;

        @StyleRes
        public static final int style1191 = 0x4A7;

        /**
         * 932 is the last run start of the first group. Its run is 932, 984, 1036, 1088, 1140 and
         * 1192, six values, because 1244 would pass 1230.
         */
        @StyleRes
        public static final int style932 = 0x3A4;

        @StyleRes
        public static final int style984 = 0x3D8;

        @StyleRes
        public static final int style1036 = 0x40C;

        @StyleRes
        public static final int style1088 = 0x440;

        @StyleRes
        public static final int style1140 = 0x474;

        @StyleRes
        public static final int style1192 = 0x4A8;

        /**
         * 0x371 = 3 × 256 + 7 × 16 + 1 = 881 is the lowest StyleIds value, one above string880,
         * the highest StringIds value. Runs from here hold seven values again, as 881 + 6 × 52 =
         * 1193.
         */
        @StyleRes
        public static final int style881 = 0x371;

        @StyleRes
        public static final int style933 = 0x3A5;

        @StyleRes
        public static final int style985 = 0x3D9;

        @StyleRes
        public static final int style1037 = 0x40D;

        @StyleRes
        public static final int style1089 = 0x441;

        @StyleRes
        public static final int style1141 = 0x475;

        @StyleRes
        public static final int style1193 = 0x4A9;

        @StyleRes
        public static final int style882 = 0x372;

        @StyleRes
        public static final int style934 = 0x3A6;

        @StyleRes
        public static final int style986 = 0x3DA;

        @StyleRes
        public static final int style1038 = 0x40E;

        @StyleRes
        public static final int style1090 = 0x442;

        @StyleRes
        public static final int style1142 = 0x476;

        @StyleRes
        public static final int style1194 = 0x4AA;

        @StyleRes
        public static final int style883 = 0x373;

        @StyleRes
        public static final int style935 = 0x3A7;

        @StyleRes
        public static final int style987 = 0x3DB;

        @StyleRes
        public static final int style1039 = 0x40F;

        @StyleRes
        public static final int style1091 = 0x443;

        @StyleRes
        public static final int style1143 = 0x477;

        @StyleRes
        public static final int style1195 = 0x4AB;

        @StyleRes
        public static final int style884 = 0x374;

        @StyleRes
        public static final int style936 = 0x3A8;

        @StyleRes
        public static final int style988 = 0x3DC;

        /**
         * 0x410 = 1024 + 16 = 1040, the fourth member of the run from 884 (884 + 3 × 52).
         */
        @StyleRes
        public static final int style1040 = 0x410;

        @StyleRes
        public static final int style1092 = 0x444;

        @StyleRes
        public static final int style1144 = 0x478;

        @StyleRes
        public static final int style1196 = 0x4AC;

        @StyleRes
        public static final int style885 = 0x375;

        @StyleRes
        public static final int style937 = 0x3A9;

        @StyleRes
        public static final int style989 = 0x3DD;

        @StyleRes
        public static final int style1041 = 0x411;

        @StyleRes
        public static final int style1093 = 0x445;

        @StyleRes
        public static final int style1145 = 0x479;

        @StyleRes
        public static final int style1197 = 0x4AD;

        @StyleRes
        public static final int style886 = 0x376;

        @StyleRes
        public static final int style938 = 0x3AA;

        @StyleRes
        public static final int style990 = 0x3DE;

        @StyleRes
        public static final int style1042 = 0x412;

        @StyleRes
        public static final int style1094 = 0x446;

        @StyleRes
        public static final int style1146 = 0x47A;

        @StyleRes
        public static final int style1198 = 0x4AE;

        @StyleRes
        public static final int style887 = 0x377;

        @StyleRes
        public static final int style939 = 0x3AB;

        @StyleRes
        public static final int style991 = 0x3DF;

        @StyleRes
        public static final int style1043 = 0x413;

        @StyleRes
        public static final int style1095 = 0x447;

        @StyleRes
        public static final int style1147 = 0x47B;

        @StyleRes
        public static final int style1199 = 0x4AF;

        @StyleRes
        public static final int style888 = 0x378;

        @StyleRes
        public static final int style940 = 0x3AC;

        @StyleRes
        public static final int style992 = 0x3E0;

        @StyleRes
        public static final int style1044 = 0x414;

        @StyleRes
        public static final int style1096 = 0x448;

        @StyleRes
        public static final int style1148 = 0x47C;

        @StyleRes
        public static final int style1200 = 0x4B0;

        @StyleRes
        public static final int style889 = 0x379;

        @StyleRes
        public static final int style941 = 0x3AD;

        @StyleRes
        public static final int style993 = 0x3E1;

        @StyleRes
        public static final int style1045 = 0x415;

        @StyleRes
        public static final int style1097 = 0x449;

        @StyleRes
        public static final int style1149 = 0x47D;

        @StyleRes
        public static final int style1201 = 0x4B1;

        @StyleRes
        public static final int style890 = 0x37A;

        @StyleRes
        public static final int style942 = 0x3AE;

        @StyleRes
        public static final int style994 = 0x3E2;

        @StyleRes
        public static final int style1046 = 0x416;

        @StyleRes
        public static final int style1098 = 0x44A;

        @StyleRes
        public static final int style1150 = 0x47E;

        @StyleRes
        public static final int style1202 = 0x4B2;

        @StyleRes
        public static final int style891 = 0x37B;

        @StyleRes
        public static final int style943 = 0x3AF;

        @StyleRes
        public static final int style995 = 0x3E3;

        @StyleRes
        public static final int style1047 = 0x417;

        @StyleRes
        public static final int style1099 = 0x44B;

        @StyleRes
        public static final int style1151 = 0x47F;

        @StyleRes
        public static final int style1203 = 0x4B3;

        @StyleRes
        public static final int style892 = 0x37C;

        @StyleRes
        public static final int style944 = 0x3B0;

        @StyleRes
        public static final int style996 = 0x3E4;

        @StyleRes
        public static final int style1048 = 0x418;

        @StyleRes
        public static final int style1100 = 0x44C;

        @StyleRes
        public static final int style1152 = 0x480;

        @StyleRes
        public static final int style1204 = 0x4B4;

        @StyleRes
        public static final int style893 = 0x37D;

        @StyleRes
        public static final int style945 = 0x3B1;

        @StyleRes
        public static final int style997 = 0x3E5;

        @StyleRes
        public static final int style1049 = 0x419;

        @StyleRes
        public static final int style1101 = 0x44D;

        @StyleRes
        public static final int style1153 = 0x481;

        @StyleRes
        public static final int style1205 = 0x4B5;

        @StyleRes
        public static final int style894 = 0x37E;

        @StyleRes
        public static final int style946 = 0x3B2;

        @StyleRes
        public static final int style998 = 0x3E6;

        @StyleRes
        public static final int style1050 = 0x41A;

        @StyleRes
        public static final int style1102 = 0x44E;

        @StyleRes
        public static final int style1154 = 0x482;

        @StyleRes
        public static final int style1206 = 0x4B6;

        @StyleRes
        public static final int style895 = 0x37F;

        @StyleRes
        public static final int style947 = 0x3B3;

        @StyleRes
        public static final int style999 = 0x3E7;

        @StyleRes
        public static final int style1051 = 0x41B;

        @StyleRes
        public static final int style1103 = 0x44F;

        @StyleRes
        public static final int style1155 = 0x483;

        @StyleRes
        public static final int style1207 = 0x4B7;

        @StyleRes
        public static final int style896 = 0x380;

        @StyleRes
        public static final int style948 = 0x3B4;

        /**
         * 0x3E8 = 3 × 256 + 14 × 16 + 8 = 768 + 224 + 8 = 1000, the third member of the run from
         * 896 (896 + 2 × 52).
         */
        @StyleRes
        public static final int style1000 = 0x3E8;

        @StyleRes
        public static final int style1052 = 0x41C;

        @StyleRes
        public static final int style1104 = 0x450;

        @StyleRes
        public static final int style1156 = 0x484;

        @StyleRes
        public static final int style1208 = 0x4B8;

        @StyleRes
        public static final int style897 = 0x381;

        @StyleRes
        public static final int style949 = 0x3B5;

        @StyleRes
        public static final int style1001 = 0x3E9;

        @StyleRes
        public static final int style1053 = 0x41D;

        @StyleRes
        public static final int style1105 = 0x451;

        @StyleRes
        public static final int style1157 = 0x485;

        @StyleRes
        public static final int style1209 = 0x4B9;

        @StyleRes
        public static final int style898 = 0x382;

        @StyleRes
        public static final int style950 = 0x3B6;

        @StyleRes
        public static final int style1002 = 0x3EA;

        @StyleRes
        public static final int style1054 = 0x41E;

        @StyleRes
        public static final int style1106 = 0x452;

        @StyleRes
        public static final int style1158 = 0x486;

        @StyleRes
        public static final int style1210 = 0x4BA;

        @StyleRes
        public static final int style899 = 0x383;

        @StyleRes
        public static final int style951 = 0x3B7;

        @StyleRes
        public static final int style1003 = 0x3EB;

        @StyleRes
        public static final int style1055 = 0x41F;

        @StyleRes
        public static final int style1107 = 0x453;

        @StyleRes
        public static final int style1159 = 0x487;

        @StyleRes
        public static final int style1211 = 0x4BB;

        @StyleRes
        public static final int style900 = 0x384;

        @StyleRes
        public static final int style952 = 0x3B8;

        @StyleRes
        public static final int style1004 = 0x3EC;

        @StyleRes
        public static final int style1056 = 0x420;

        @StyleRes
        public static final int style1108 = 0x454;

        @StyleRes
        public static final int style1160 = 0x488;

        @StyleRes
        public static final int style1212 = 0x4BC;

        @StyleRes
        public static final int style901 = 0x385;

        @StyleRes
        public static final int style953 = 0x3B9;

        @StyleRes
        public static final int style1005 = 0x3ED;

        @StyleRes
        public static final int style1057 = 0x421;

        @StyleRes
        public static final int style1109 = 0x455;

        @StyleRes
        public static final int style1161 = 0x489;

        @StyleRes
        public static final int style1213 = 0x4BD;

        @StyleRes
        public static final int style902 = 0x386;

        @StyleRes
        public static final int style954 = 0x3BA;

        @StyleRes
        public static final int style1006 = 0x3EE;

        @StyleRes
        public static final int style1058 = 0x422;

        @StyleRes
        public static final int style1110 = 0x456;

        @StyleRes
        public static final int style1162 = 0x48A;

        @StyleRes
        public static final int style1214 = 0x4BE;

        @StyleRes
        public static final int style903 = 0x387;

        @StyleRes
        public static final int style955 = 0x3BB;

        @StyleRes
        public static final int style1007 = 0x3EF;

        @StyleRes
        public static final int style1059 = 0x423;

        @StyleRes
        public static final int style1111 = 0x457;

        @StyleRes
        public static final int style1163 = 0x48B;

        @StyleRes
        public static final int style1215 = 0x4BF;

        @StyleRes
        public static final int style904 = 0x388;

        @StyleRes
        public static final int style956 = 0x3BC;

        @StyleRes
        public static final int style1008 = 0x3F0;

        @StyleRes
        public static final int style1060 = 0x424;

        @StyleRes
        public static final int style1112 = 0x458;

        @StyleRes
        public static final int style1164 = 0x48C;

        @StyleRes
        public static final int style1216 = 0x4C0;

        @StyleRes
        public static final int style905 = 0x389;

        @StyleRes
        public static final int style957 = 0x3BD;

        @StyleRes
        public static final int style1009 = 0x3F1;

        @StyleRes
        public static final int style1061 = 0x425;

        @StyleRes
        public static final int style1113 = 0x459;

        @StyleRes
        public static final int style1165 = 0x48D;

        @StyleRes
        public static final int style1217 = 0x4C1;

        /**
         * 906 starts the final run, which ends the class at 1218. It is one below 907, the first
         * run start, so together the run starts cover 881 through 932 once each.
         */
        @StyleRes
        public static final int style906 = 0x38A;

        @StyleRes
        public static final int style958 = 0x3BE;

        @StyleRes
        public static final int style1010 = 0x3F2;

        @StyleRes
        public static final int style1062 = 0x426;

        @StyleRes
        public static final int style1114 = 0x45A;

        @StyleRes
        public static final int style1166 = 0x48E;

        /**
         * 0x4C2 = 1218 ends StyleIds. 1218 + 52 = 1270 lies in the StyleableIds range, so the run
         * stops here.
         */
        @StyleRes
        public static final int style1218 = 0x4C2;
    }

    public static final class StringIds {

        /**
         * 0x361 = 3 × 256 + 6 × 16 + 1 = 865. Being declared first does not make it the lowest;
         * string839 further down is the lowest.
         */
        @StringRes
        public static final int string865 = 0x361;

        @StringRes
        public static final int string866 = 0x362;

        @StringRes
        public static final int string867 = 0x363;

        @StringRes
        public static final int string868 = 0x364;

        @StringRes
        public static final int string869 = 0x365;

        @StringRes
        public static final int string870 = 0x366;

        @StringRes
        public static final int string871 = 0x367;

        @StringRes
        public static final int string872 = 0x368;

        @StringRes
        public static final int string873 = 0x369;

        @StringRes
        public static final int string874 = 0x36A;

        @StringRes
        public static final int string875 = 0x36B;

        @StringRes
        public static final int string876 = 0x36C;

        @StringRes
        public static final int string877 = 0x36D;

        @StringRes
        public static final int string878 = 0x36E;

        @StringRes
        public static final int string879 = 0x36F;

        /**
         * 0x370 = 880 is the highest StringIds value and ends the first sequence, after which the
         * next field drops back to 839. The number 881, one higher, is the first StyleIds value.
         */
        @StringRes
        public static final int string880 = 0x370;

        /**
         * 0x347 = 3 × 256 + 4 × 16 + 7 = 839, the lowest value here, one above layout838, the top
         * of LayoutIds.
         */
        @StringRes
        public static final int string839 = 0x347;

        @StringRes
        public static final int string840 = 0x348;

        @StringRes
        public static final int string841 = 0x349;

        @StringRes
        public static final int string842 = 0x34A;

        @StringRes
        public static final int string843 = 0x34B;

        @StringRes
        public static final int string844 = 0x34C;

        @StringRes
        public static final int string845 = 0x34D;

        @StringRes
        public static final int string846 = 0x34E;

        @StringRes
        public static final int string847 = 0x34F;

        @StringRes
        public static final int string848 = 0x350;

        @StringRes
        public static final int string849 = 0x351;

        @StringRes
        public static final int string850 = 0x352;

        @StringRes
        public static final int string851 = 0x353;

        @StringRes
        public static final int string852 = 0x354;

        @StringRes
        public static final int string853 = 0x355;

        @StringRes
        public static final int string854 = 0x356;

        @StringRes
        public static final int string855 = 0x357;

        @StringRes
        public static final int string856 = 0x358;

        @StringRes
        public static final int string857 = 0x359;

        @StringRes
        public static final int string858 = 0x35A;

        @StringRes
        public static final int string859 = 0x35B;

        @StringRes
        public static final int string860 = 0x35C;

        @StringRes
        public static final int string861 = 0x35D;

        @StringRes
        public static final int string862 = 0x35E;

        @StringRes
        public static final int string863 = 0x35F;

        /**
         * 0x360 = 864 ends the class and sits one below 865, the first declared StringIds field,
         * so the two sequences join without a gap.
         */
        @StringRes
        public static final int string864 = 0x360;
    }

    public static final class LayoutIds {

        /**
         * 0x33A = 768 + 48 + 10 = 826, the first declared but not the lowest layout value.
         */
        @LayoutRes
        public static final int layout826 = 0x33A;

        @LayoutRes
        public static final int layout827 = 0x33B;

        @LayoutRes
        public static final int layout828 = 0x33C;

        @LayoutRes
        public static final int layout829 = 0x33D;

        @LayoutRes
        public static final int layout830 = 0x33E;

        @LayoutRes
        public static final int layout831 = 0x33F;

        @LayoutRes
        public static final int layout832 = 0x340;

        @LayoutRes
        public static final int layout833 = 0x341;

        @LayoutRes
        public static final int layout834 = 0x342;

        @LayoutRes
        public static final int layout835 = 0x343;

        @LayoutRes
        public static final int layout836 = 0x344;

        @LayoutRes
        public static final int layout837 = 0x345;

        /**
         * 0x346 = 838, the top of the block; the next number, 839, starts StringIds.
         */
        @LayoutRes
        public static final int layout838 = 0x346;

        /**
         * 0x320 = 3 × 256 + 2 × 16 = 800, the lowest LayoutIds value, one above integer799.
         */
        @LayoutRes
        public static final int layout800 = 0x320;

        @LayoutRes
        public static final int layout801 = 0x321;

        @LayoutRes
        public static final int layout802 = 0x322;

        @LayoutRes
        public static final int layout803 = 0x323;

        @LayoutRes
        public static final int layout804 = 0x324;

        @LayoutRes
        public static final int layout805 = 0x325;

        @LayoutRes
        public static final int layout806 = 0x326;

        @LayoutRes
        public static final int layout807 = 0x327;

        @LayoutRes
        public static final int layout808 = 0x328;

        @LayoutRes
        public static final int layout809 = 0x329;

        @LayoutRes
        public static final int layout810 = 0x32A;

        @LayoutRes
        public static final int layout811 = 0x32B;

        @LayoutRes
        public static final int layout812 = 0x32C;

        @LayoutRes
        public static final int layout813 = 0x32D;

        @LayoutRes
        public static final int layout814 = 0x32E;

        @LayoutRes
        public static final int layout815 = 0x32F;

        @LayoutRes
        public static final int layout816 = 0x330;

        @LayoutRes
        public static final int layout817 = 0x331;

        @LayoutRes
        public static final int layout818 = 0x332;

        @LayoutRes
        public static final int layout819 = 0x333;

        @LayoutRes
        public static final int layout820 = 0x334;

        @LayoutRes
        public static final int layout821 = 0x335;

        @LayoutRes
        public static final int layout822 = 0x336;

        @LayoutRes
        public static final int layout823 = 0x337;

        @LayoutRes
        public static final int layout824 = 0x338;

        /**
         * 0x339 = 825 closes the class and sits just below 826, the first declared field, closing
         * the gap between the two sequences.
         */
        @LayoutRes
        public static final int layout825 = 0x339;
    }

    public static final class IntegerIds {

        /**
         * 0x31B = 768 + 16 + 11 = 795.
         */
        @IntegerRes
        public static final int integer795 = 0x31B;

        @IntegerRes
        public static final int integer796 = 0x31C;

        @IntegerRes
        public static final int integer797 = 0x31D;

        @IntegerRes
        public static final int integer798 = 0x31E;

        /**
         * 0x31F = 768 + 16 + 15 = 799, the last value before LayoutIds.
         */
        @IntegerRes
        public static final int integer799 = 0x31F;
    }

    public static final class ViewIds {

        /**
         * 0x29C = 2 × 256 + 9 × 16 + 12 = 512 + 144 + 12 = 668. Its run is 668, 720 and 772.
         */
        @IdRes
        public static final int view668 = 0x29C;

        @IdRes
        public static final int view720 = 0x2D0;

        @IdRes
        public static final int view772 = 0x304;

        @IdRes
        public static final int view669 = 0x29D;

        @IdRes
        public static final int view721 = 0x2D1;

        @IdRes
        public static final int view773 = 0x305;

        @IdRes
        public static final int view670 = 0x29E;

        @IdRes
        public static final int view722 = 0x2D2;

        @IdRes
        public static final int view774 = 0x306;

        @IdRes
        public static final int view671 = 0x29F;

        @IdRes
        public static final int view723 = 0x2D3;

        @IdRes
        public static final int view775 = 0x307;

        @IdRes
        public static final int view672 = 0x2A0;

        @IdRes
        public static final int view724 = 0x2D4;

        @IdRes
        public static final int view776 = 0x308;

        @IdRes
        public static final int view673 = 0x2A1;

        @IdRes
        public static final int view725 = 0x2D5;

        @IdRes
        public static final int view777 = 0x309;

        @IdRes
        public static final int view674 = 0x2A2;

        @IdRes
        public static final int view726 = 0x2D6;

        @IdRes
        public static final int view778 = 0x30A;

        @IdRes
        public static final int view675 = 0x2A3;

        @IdRes
        public static final int view727 = 0x2D7;

        @IdRes
        public static final int view779 = 0x30B;

        @IdRes
        public static final int view676 = 0x2A4;

        @IdRes
        public static final int view728 = 0x2D8;

        @IdRes
        public static final int view780 = 0x30C;

        @IdRes
        public static final int view677 = 0x2A5;

        @IdRes
        public static final int view729 = 0x2D9;

        @IdRes
        public static final int view781 = 0x30D;

        @IdRes
        public static final int view678 = 0x2A6;

        @IdRes
        public static final int view730 = 0x2DA;

        @IdRes
        public static final int view782 = 0x30E;

        @IdRes
        public static final int view679 = 0x2A7;

        @IdRes
        public static final int view731 = 0x2DB;

        @IdRes
        public static final int view783 = 0x30F;

        @IdRes
        public static final int view680 = 0x2A8;

        @IdRes
        public static final int view732 = 0x2DC;

        @IdRes
        public static final int view784 = 0x310;

        @IdRes
        public static final int view681 = 0x2A9;

        @IdRes
        public static final int view733 = 0x2DD;

        @IdRes
        public static final int view785 = 0x311;

        @IdRes
        public static final int view682 = 0x2AA;

        @IdRes
        public static final int view734 = 0x2DE;

        @IdRes
        public static final int view786 = 0x312;

        @IdRes
        public static final int view683 = 0x2AB;

        @IdRes
        public static final int view735 = 0x2DF;

        @IdRes
        public static final int view787 = 0x313;

        @IdRes
        public static final int view684 = 0x2AC;

        @IdRes
        public static final int view736 = 0x2E0;

        @IdRes
        public static final int view788 = 0x314;

        @IdRes
        public static final int view685 = 0x2AD;

        @IdRes
        public static final int view737 = 0x2E1;

        @IdRes
        public static final int view789 = 0x315;

        @IdRes
        public static final int view686 = 0x2AE;

        @IdRes
        public static final int view738 = 0x2E2;

        @IdRes
        public static final int view790 = 0x316;

        @IdRes
        public static final int view687 = 0x2AF;

        @IdRes
        public static final int view739 = 0x2E3;

        @IdRes
        public static final int view791 = 0x317;

        @IdRes
        public static final int view688 = 0x2B0;

        @IdRes
        public static final int view740 = 0x2E4;

        @IdRes
        public static final int view792 = 0x318;

        @IdRes
        public static final int view689 = 0x2B1;

        @IdRes
        public static final int view741 = 0x2E5;

        @IdRes
        public static final int view793 = 0x319;

        @IdRes
        public static final int view690 = 0x2B2;

        @IdRes
        public static final int view742 = 0x2E6;

        /**
         * 0x31A = 768 + 26 = 794, the top of ViewIds, closing the run from 690. The next number,
         * 795, is integer795.
         */
        @IdRes
        public static final int view794 = 0x31A;

        /**
         * First two-value run: 691 + 2 × 52 = 795 is outside the block, so the run is 691 and 743
         * only.
         */
        @IdRes
        public static final int view691 = 0x2B3;

        @IdRes
        public static final int view743 = 0x2E7;

        @IdRes
        public static final int view692 = 0x2B4;

        @IdRes
        public static final int view744 = 0x2E8;

        @IdRes
        public static final int view693 = 0x2B5;

        @IdRes
        public static final int view745 = 0x2E9;

        /**
         * 0x282 = 512 + 128 + 2 = 642 is the lowest ViewIds value, one above drawable641. From
         * here runs hold three values again, as 642 + 104 = 746 is in range.
         */
        @IdRes
        public static final int view642 = 0x282;

        @IdRes
        public static final int view694 = 0x2B6;

        @IdRes
        public static final int view746 = 0x2EA;

        @IdRes
        public static final int view643 = 0x283;

        @IdRes
        public static final int view695 = 0x2B7;

        @IdRes
        public static final int view747 = 0x2EB;

        @IdRes
        public static final int view644 = 0x284;

        @IdRes
        public static final int view696 = 0x2B8;

        @IdRes
        public static final int view748 = 0x2EC;

        @IdRes
        public static final int view645 = 0x285;

        @IdRes
        public static final int view697 = 0x2B9;

        @IdRes
        public static final int view749 = 0x2ED;

        @IdRes
        public static final int view646 = 0x286;

        @IdRes
        public static final int view698 = 0x2BA;

        @IdRes
        public static final int view750 = 0x2EE;

        @IdRes
        public static final int view647 = 0x287;

        @IdRes
        public static final int view699 = 0x2BB;

        @IdRes
        public static final int view751 = 0x2EF;

        @IdRes
        public static final int view648 = 0x288;

        @IdRes
        public static final int view700 = 0x2BC;

        @IdRes
        public static final int view752 = 0x2F0;

        @IdRes
        public static final int view649 = 0x289;

        @IdRes
        public static final int view701 = 0x2BD;

        @IdRes
        public static final int view753 = 0x2F1;

        @IdRes
        public static final int view650 = 0x28A;

        @IdRes
        public static final int view702 = 0x2BE;

        @IdRes
        public static final int view754 = 0x2F2;

        @IdRes
        public static final int view651 = 0x28B;

        @IdRes
        public static final int view703 = 0x2BF;

        @IdRes
        public static final int view755 = 0x2F3;

        @IdRes
        public static final int view652 = 0x28C;

        @IdRes
        public static final int view704 = 0x2C0;

        @IdRes
        public static final int view756 = 0x2F4;

        @IdRes
        public static final int view653 = 0x28D;

        @IdRes
        public static final int view705 = 0x2C1;

        @IdRes
        public static final int view757 = 0x2F5;

        @IdRes
        public static final int view654 = 0x28E;

        @IdRes
        public static final int view706 = 0x2C2;

        @IdRes
        public static final int view758 = 0x2F6;

        @IdRes
        public static final int view655 = 0x28F;

        @IdRes
        public static final int view707 = 0x2C3;

        @IdRes
        public static final int view759 = 0x2F7;

        @IdRes
        public static final int view656 = 0x290;

        @IdRes
        public static final int view708 = 0x2C4;

        @IdRes
        public static final int view760 = 0x2F8;

        @IdRes
        public static final int view657 = 0x291;

        @IdRes
        public static final int view709 = 0x2C5;

        @IdRes
        public static final int view761 = 0x2F9;

        @IdRes
        public static final int view658 = 0x292;

        @IdRes
        public static final int view710 = 0x2C6;

        @IdRes
        public static final int view762 = 0x2FA;

        @IdRes
        public static final int view659 = 0x293;

        @IdRes
        public static final int view711 = 0x2C7;

        @IdRes
        public static final int view763 = 0x2FB;

        @IdRes
        public static final int view660 = 0x294;

        @IdRes
        public static final int view712 = 0x2C8;

        @IdRes
        public static final int view764 = 0x2FC;

        @IdRes
        public static final int view661 = 0x295;

        @IdRes
        public static final int view713 = 0x2C9;

        @IdRes
        public static final int view765 = 0x2FD;

        @IdRes
        public static final int view662 = 0x296;

        @IdRes
        public static final int view714 = 0x2CA;

        @IdRes
        public static final int view766 = 0x2FE;

        @IdRes
        public static final int view663 = 0x297;

        @IdRes
        public static final int view715 = 0x2CB;

        @IdRes
        public static final int view767 = 0x2FF;

        @IdRes
        public static final int view664 = 0x298;

        @IdRes
        public static final int view716 = 0x2CC;

        @IdRes
        public static final int view768 = 0x300;

        @IdRes
        public static final int view665 = 0x299;

        @IdRes
        public static final int view717 = 0x2CD;

        @IdRes
        public static final int view769 = 0x301;

        @IdRes
        public static final int view666 = 0x29A;

        @IdRes
        public static final int view718 = 0x2CE;

        @IdRes
        public static final int view770 = 0x302;

        @IdRes
        public static final int view667 = 0x29B;

        @IdRes
        public static final int view719 = 0x2CF;

        /**
         * 0x303 = 771 is the last field, third member of the run from 667 (667, 719, 771). The
         * number 667 is one below 668, the first declared run start.
         */
        @IdRes
        public static final int view771 = 0x303;
    }

    public static final class DrawableIds {

        /**
         * 0x228 = 512 + 32 + 8 = 552. Its run is 552 and 604.
         */
        @DrawableRes
        public static final int drawable552 = 0x228;

        @DrawableRes
        public static final int drawable604 = 0x25C;

        @DrawableRes
        public static final int drawable553 = 0x229;

        @DrawableRes
        public static final int drawable605 = 0x25D;

        @DrawableRes
        public static final int drawable554 = 0x22A;

        @DrawableRes
        public static final int drawable606 = 0x25E;

        @DrawableRes
        public static final int drawable555 = 0x22B;

        @DrawableRes
        public static final int drawable607 = 0x25F;

        @DrawableRes
        public static final int drawable556 = 0x22C;

        @DrawableRes
        public static final int drawable608 = 0x260;

        @DrawableRes
        public static final int drawable557 = 0x22D;

        @DrawableRes
        public static final int drawable609 = 0x261;

        @DrawableRes
        public static final int drawable558 = 0x22E;

        @DrawableRes
        public static final int drawable610 = 0x262;

        @DrawableRes
        public static final int drawable559 = 0x22F;

        @DrawableRes
        public static final int drawable611 = 0x263;

        @DrawableRes
        public static final int drawable560 = 0x230;

        @DrawableRes
        public static final int drawable612 = 0x264;

        @DrawableRes
        public static final int drawable561 = 0x231;

        @DrawableRes
        public static final int drawable613 = 0x265;

        @DrawableRes
        public static final int drawable562 = 0x232;

        @DrawableRes
        public static final int drawable614 = 0x266;

        @DrawableRes
        public static final int drawable563 = 0x233;

        @DrawableRes
        public static final int drawable615 = 0x267;

        @DrawableRes
        public static final int drawable564 = 0x234;

        @DrawableRes
        public static final int drawable616 = 0x268;

        @DrawableRes
        public static final int drawable565 = 0x235;

        @DrawableRes
        public static final int drawable617 = 0x269;

        @DrawableRes
        public static final int drawable566 = 0x236;

        @DrawableRes
        public static final int drawable618 = 0x26A;

        @DrawableRes
        public static final int drawable567 = 0x237;

        @DrawableRes
        public static final int drawable619 = 0x26B;

        @DrawableRes
        public static final int drawable568 = 0x238;

        @DrawableRes
        public static final int drawable620 = 0x26C;

        @DrawableRes
        public static final int drawable569 = 0x239;

        @DrawableRes
        public static final int drawable621 = 0x26D;

        @DrawableRes
        public static final int drawable570 = 0x23A;

        @DrawableRes
        public static final int drawable622 = 0x26E;

        @DrawableRes
        public static final int drawable571 = 0x23B;

        @DrawableRes
        public static final int drawable623 = 0x26F;

        @DrawableRes
        public static final int drawable572 = 0x23C;

        @DrawableRes
        public static final int drawable624 = 0x270;

        @DrawableRes
        public static final int drawable573 = 0x23D;

        @DrawableRes
        public static final int drawable625 = 0x271;

        @DrawableRes
        public static final int drawable574 = 0x23E;

        @DrawableRes
        public static final int drawable626 = 0x272;

        @DrawableRes
        public static final int drawable575 = 0x23F;

        @DrawableRes
        public static final int drawable627 = 0x273;

        @DrawableRes
        public static final int drawable576 = 0x240;

        @DrawableRes
        public static final int drawable628 = 0x274;

        @DrawableRes
        public static final int drawable577 = 0x241;

        /**
         * 0x275 = 629 ends the run from 577, the last start of the first group.
         */
        @DrawableRes
        public static final int drawable629 = 0x275;

        /**
         * 0x20E = 512 + 14 = 526 is the lowest drawable value, one above dimen525. Its run is 526,
         * 578 and 630.
         */
        @DrawableRes
        public static final int drawable526 = 0x20E;

        @DrawableRes
        public static final int drawable578 = 0x242;

        @DrawableRes
        public static final int drawable630 = 0x276;

        @DrawableRes
        public static final int drawable527 = 0x20F;

        @DrawableRes
        public static final int drawable579 = 0x243;

        @DrawableRes
        public static final int drawable631 = 0x277;

        @DrawableRes
        public static final int drawable528 = 0x210;

        @DrawableRes
        public static final int drawable580 = 0x244;

        @DrawableRes
        public static final int drawable632 = 0x278;

        @DrawableRes
        public static final int drawable529 = 0x211;

        @DrawableRes
        public static final int drawable581 = 0x245;

        @DrawableRes
        public static final int drawable633 = 0x279;

        @DrawableRes
        public static final int drawable530 = 0x212;

        @DrawableRes
        public static final int drawable582 = 0x246;

        @DrawableRes
        public static final int drawable634 = 0x27A;

        @DrawableRes
        public static final int drawable531 = 0x213;

        @DrawableRes
        public static final int drawable583 = 0x247;

        @DrawableRes
        public static final int drawable635 = 0x27B;

        @DrawableRes
        public static final int drawable532 = 0x214;

        @DrawableRes
        public static final int drawable584 = 0x248;

        @DrawableRes
        public static final int drawable636 = 0x27C;

        @DrawableRes
        public static final int drawable533 = 0x215;

        @DrawableRes
        public static final int drawable585 = 0x249;

        @DrawableRes
        public static final int drawable637 = 0x27D;

        @DrawableRes
        public static final int drawable534 = 0x216;

        @DrawableRes
        public static final int drawable586 = 0x24A;

        @DrawableRes
        public static final int drawable638 = 0x27E;

        @DrawableRes
        public static final int drawable535 = 0x217;

        @DrawableRes
        public static final int drawable587 = 0x24B;

        @DrawableRes
        public static final int drawable639 = 0x27F;

        @DrawableRes
        public static final int drawable536 = 0x218;

        @DrawableRes
        public static final int drawable588 = 0x24C;

        @DrawableRes
        public static final int drawable640 = 0x280;

        @DrawableRes
        public static final int drawable537 = 0x219;

        @DrawableRes
        public static final int drawable589 = 0x24D;

        /**
         * 0x281 = 641 is the top of the block and the third member of the run from 537. The next
         * number, 642, starts ViewIds.
         */
        @DrawableRes
        public static final int drawable641 = 0x281;

        /**
         * From this start on, runs have two values, since 538 + 2 × 52 = 642 is a ViewIds value.
         */
        @DrawableRes
        public static final int drawable538 = 0x21A;

        @DrawableRes
        public static final int drawable590 = 0x24E;

        @DrawableRes
        public static final int drawable539 = 0x21B;

        @DrawableRes
        public static final int drawable591 = 0x24F;

        @DrawableRes
        public static final int drawable540 = 0x21C;

        @DrawableRes
        public static final int drawable592 = 0x250;

        @DrawableRes
        public static final int drawable541 = 0x21D;

        @DrawableRes
        public static final int drawable593 = 0x251;

        @DrawableRes
        public static final int drawable542 = 0x21E;

        @DrawableRes
        public static final int drawable594 = 0x252;

        @DrawableRes
        public static final int drawable543 = 0x21F;

        @DrawableRes
        public static final int drawable595 = 0x253;

        @DrawableRes
        public static final int drawable544 = 0x220;

        @DrawableRes
        public static final int drawable596 = 0x254;

        @DrawableRes
        public static final int drawable545 = 0x221;

        @DrawableRes
        public static final int drawable597 = 0x255;

        @DrawableRes
        public static final int drawable546 = 0x222;

        @DrawableRes
        public static final int drawable598 = 0x256;

        @DrawableRes
        public static final int drawable547 = 0x223;

        @DrawableRes
        public static final int drawable599 = 0x257;

        @DrawableRes
        public static final int drawable548 = 0x224;

        @DrawableRes
        public static final int drawable600 = 0x258;

        @DrawableRes
        public static final int drawable549 = 0x225;

        @DrawableRes
        public static final int drawable601 = 0x259;

        @DrawableRes
        public static final int drawable550 = 0x226;

        @DrawableRes
        public static final int drawable602 = 0x25A;

        @DrawableRes
        public static final int drawable551 = 0x227;

        /**
         * 0x25B = 603 ends the class as the second member of the run from 551.
         */
        @DrawableRes
        public static final int drawable603 = 0x25B;
    }

    public static final class DimenIds {

        /**
         * 0x1B3 = 256 + 11 × 16 + 3 = 256 + 176 + 3 = 435. Its run is 435 and 487.
         */
        @DimenRes
        public static final int dimen435 = 0x1B3;

        @DimenRes
        public static final int dimen487 = 0x1E7;

        @DimenRes
        public static final int dimen436 = 0x1B4;

        @DimenRes
        public static final int dimen488 = 0x1E8;

        @DimenRes
        public static final int dimen437 = 0x1B5;

        @DimenRes
        public static final int dimen489 = 0x1E9;

        @DimenRes
        public static final int dimen438 = 0x1B6;

        @DimenRes
        public static final int dimen490 = 0x1EA;

        @DimenRes
        public static final int dimen439 = 0x1B7;

        @DimenRes
        public static final int dimen491 = 0x1EB;

        @DimenRes
        public static final int dimen440 = 0x1B8;

        @DimenRes
        public static final int dimen492 = 0x1EC;

        @DimenRes
        public static final int dimen441 = 0x1B9;

        @DimenRes
        public static final int dimen493 = 0x1ED;

        @DimenRes
        public static final int dimen442 = 0x1BA;

        @DimenRes
        public static final int dimen494 = 0x1EE;

        @DimenRes
        public static final int dimen443 = 0x1BB;

        @DimenRes
        public static final int dimen495 = 0x1EF;

        @DimenRes
        public static final int dimen444 = 0x1BC;

        @DimenRes
        public static final int dimen496 = 0x1F0;

        @DimenRes
        public static final int dimen445 = 0x1BD;

        @DimenRes
        public static final int dimen497 = 0x1F1;

        @DimenRes
        public static final int dimen446 = 0x1BE;

        @DimenRes
        public static final int dimen498 = 0x1F2;

        @DimenRes
        public static final int dimen447 = 0x1BF;

        @DimenRes
        public static final int dimen499 = 0x1F3;

        @DimenRes
        public static final int dimen448 = 0x1C0;

        @DimenRes
        public static final int dimen500 = 0x1F4;

        @DimenRes
        public static final int dimen449 = 0x1C1;

        @DimenRes
        public static final int dimen501 = 0x1F5;

        @DimenRes
        public static final int dimen450 = 0x1C2;

        @DimenRes
        public static final int dimen502 = 0x1F6;

        @DimenRes
        public static final int dimen451 = 0x1C3;

        @DimenRes
        public static final int dimen503 = 0x1F7;

        @DimenRes
        public static final int dimen452 = 0x1C4;

        @DimenRes
        public static final int dimen504 = 0x1F8;

        @DimenRes
        public static final int dimen453 = 0x1C5;

        @DimenRes
        public static final int dimen505 = 0x1F9;

        @DimenRes
        public static final int dimen454 = 0x1C6;

        @DimenRes
        public static final int dimen506 = 0x1FA;

        @DimenRes
        public static final int dimen455 = 0x1C7;

        @DimenRes
        public static final int dimen507 = 0x1FB;

        @DimenRes
        public static final int dimen456 = 0x1C8;

        @DimenRes
        public static final int dimen508 = 0x1FC;

        @DimenRes
        public static final int dimen457 = 0x1C9;

        @DimenRes
        public static final int dimen509 = 0x1FD;

        @DimenRes
        public static final int dimen458 = 0x1CA;

        @DimenRes
        public static final int dimen510 = 0x1FE;

        @DimenRes
        public static final int dimen459 = 0x1CB;

        @DimenRes
        public static final int dimen511 = 0x1FF;

        @DimenRes
        public static final int dimen460 = 0x1CC;

        /**
         * 0x200 = 2 × 256 = 512, the second member of the run from 460.
         */
        @DimenRes
        public static final int dimen512 = 0x200;

        /**
         * 0x199 = 256 + 144 + 9 = 409 is the lowest DimenIds value, one above color408.
         */
        @DimenRes
        public static final int dimen409 = 0x199;

        @DimenRes
        public static final int dimen461 = 0x1CD;

        @DimenRes
        public static final int dimen513 = 0x201;

        @DimenRes
        public static final int dimen410 = 0x19A;

        @DimenRes
        public static final int dimen462 = 0x1CE;

        @DimenRes
        public static final int dimen514 = 0x202;

        @DimenRes
        public static final int dimen411 = 0x19B;

        @DimenRes
        public static final int dimen463 = 0x1CF;

        @DimenRes
        public static final int dimen515 = 0x203;

        @DimenRes
        public static final int dimen412 = 0x19C;

        @DimenRes
        public static final int dimen464 = 0x1D0;

        @DimenRes
        public static final int dimen516 = 0x204;

        @DimenRes
        public static final int dimen413 = 0x19D;

        @DimenRes
        public static final int dimen465 = 0x1D1;

        @DimenRes
        public static final int dimen517 = 0x205;

        @DimenRes
        public static final int dimen414 = 0x19E;

        @DimenRes
        public static final int dimen466 = 0x1D2;

        @DimenRes
        public static final int dimen518 = 0x206;

        @DimenRes
        public static final int dimen415 = 0x19F;

        @DimenRes
        public static final int dimen467 = 0x1D3;

        @DimenRes
        public static final int dimen519 = 0x207;

        @DimenRes
        public static final int dimen416 = 0x1A0;

        @DimenRes
        public static final int dimen468 = 0x1D4;

        @DimenRes
        public static final int dimen520 = 0x208;

        @DimenRes
        public static final int dimen417 = 0x1A1;

        @DimenRes
        public static final int dimen469 = 0x1D5;

        @DimenRes
        public static final int dimen521 = 0x209;

        @DimenRes
        public static final int dimen418 = 0x1A2;

        @DimenRes
        public static final int dimen470 = 0x1D6;

        @DimenRes
        public static final int dimen522 = 0x20A;

        @DimenRes
        public static final int dimen419 = 0x1A3;

        @DimenRes
        public static final int dimen471 = 0x1D7;

        @DimenRes
        public static final int dimen523 = 0x20B;

        @DimenRes
        public static final int dimen420 = 0x1A4;

        @DimenRes
        public static final int dimen472 = 0x1D8;

        @DimenRes
        public static final int dimen524 = 0x20C;

        @DimenRes
        public static final int dimen421 = 0x1A5;

        @DimenRes
        public static final int dimen473 = 0x1D9;

        /**
         * 0x20D = 525 is the top of DimenIds and closes the run from 421. The next number, 526,
         * opens DrawableIds.
         */
        @DimenRes
        public static final int dimen525 = 0x20D;

        /**
         * Two-value runs begin here, since 422 + 2 × 52 = 526 lies in the DrawableIds block.
         */
        @DimenRes
        public static final int dimen422 = 0x1A6;

        @DimenRes
        public static final int dimen474 = 0x1DA;

        @DimenRes
        public static final int dimen423 = 0x1A7;

        @DimenRes
        public static final int dimen475 = 0x1DB;

        @DimenRes
        public static final int dimen424 = 0x1A8;

        @DimenRes
        public static final int dimen476 = 0x1DC;

        @DimenRes
        public static final int dimen425 = 0x1A9;

        @DimenRes
        public static final int dimen477 = 0x1DD;

        @DimenRes
        public static final int dimen426 = 0x1AA;

        @DimenRes
        public static final int dimen478 = 0x1DE;

        @DimenRes
        public static final int dimen427 = 0x1AB;

        @DimenRes
        public static final int dimen479 = 0x1DF;

        @DimenRes
        public static final int dimen428 = 0x1AC;

        @DimenRes
        public static final int dimen480 = 0x1E0;

        @DimenRes
        public static final int dimen429 = 0x1AD;

        @DimenRes
        public static final int dimen481 = 0x1E1;

        @DimenRes
        public static final int dimen430 = 0x1AE;

        @DimenRes
        public static final int dimen482 = 0x1E2;

        @DimenRes
        public static final int dimen431 = 0x1AF;

        @DimenRes
        public static final int dimen483 = 0x1E3;

        @DimenRes
        public static final int dimen432 = 0x1B0;

        @DimenRes
        public static final int dimen484 = 0x1E4;

        @DimenRes
        public static final int dimen433 = 0x1B1;

        @DimenRes
        public static final int dimen485 = 0x1E5;

        @DimenRes
        public static final int dimen434 = 0x1B2;

        /**
         * 0x1E6 = 486 is the last field, second member of the run from 434, which is one below
         * 435, the first declared start.
         */
        @DimenRes
        public static final int dimen486 = 0x1E6;
    }

    public static final class ColorIds {

        /**
         * 0x14D = 256 + 64 + 13 = 333. Its run is 333 and 385.
         */
        @ColorRes
        public static final int color333 = 0x14D;

        @ColorRes
        public static final int color385 = 0x181;

        @ColorRes
        public static final int color334 = 0x14E;

        @ColorRes
        public static final int color386 = 0x182;

        @ColorRes
        public static final int color335 = 0x14F;

        @ColorRes
        public static final int color387 = 0x183;

        @ColorRes
        public static final int color336 = 0x150;

        @ColorRes
        public static final int color388 = 0x184;

        @ColorRes
        public static final int color337 = 0x151;

        @ColorRes
        public static final int color389 = 0x185;

        @ColorRes
        public static final int color338 = 0x152;

        @ColorRes
        public static final int color390 = 0x186;

        @ColorRes
        public static final int color339 = 0x153;

        @ColorRes
        public static final int color391 = 0x187;

        @ColorRes
        public static final int color340 = 0x154;

        @ColorRes
        public static final int color392 = 0x188;

        @ColorRes
        public static final int color341 = 0x155;

        @ColorRes
        public static final int color393 = 0x189;

        @ColorRes
        public static final int color342 = 0x156;

        @ColorRes
        public static final int color394 = 0x18A;

        @ColorRes
        public static final int color343 = 0x157;

        @ColorRes
        public static final int color395 = 0x18B;

        @ColorRes
        public static final int color344 = 0x158;

        @ColorRes
        public static final int color396 = 0x18C;

        @ColorRes
        public static final int color345 = 0x159;

        @ColorRes
        public static final int color397 = 0x18D;

        @ColorRes
        public static final int color346 = 0x15A;

        @ColorRes
        public static final int color398 = 0x18E;

        @ColorRes
        public static final int color347 = 0x15B;

        @ColorRes
        public static final int color399 = 0x18F;

        @ColorRes
        public static final int color348 = 0x15C;

        @ColorRes
        public static final int color400 = 0x190;

        @ColorRes
        public static final int color349 = 0x15D;

        @ColorRes
        public static final int color401 = 0x191;

        @ColorRes
        public static final int color350 = 0x15E;

        @ColorRes
        public static final int color402 = 0x192;

        @ColorRes
        public static final int color351 = 0x15F;

        @ColorRes
        public static final int color403 = 0x193;

        @ColorRes
        public static final int color352 = 0x160;

        @ColorRes
        public static final int color404 = 0x194;

        @ColorRes
        public static final int color353 = 0x161;

        @ColorRes
        public static final int color405 = 0x195;

        @ColorRes
        public static final int color354 = 0x162;

        @ColorRes
        public static final int color406 = 0x196;

        @ColorRes
        public static final int color355 = 0x163;

        @ColorRes
        public static final int color407 = 0x197;

        @ColorRes
        public static final int color356 = 0x164;

        /**
         * 0x198 = 256 + 144 + 8 = 408 is the highest ColorIds value and ends the run from 356.
         */
        @ColorRes
        public static final int color408 = 0x198;

        /**
         * A one-value run: 357 + 52 = 409 is already past 408 and is in fact dimen409.
         */
        @ColorRes
        public static final int color357 = 0x165;

        /**
         * Also a one-value run. After it the listing restarts at 307, and 359, which might seem to
         * come next, is declared as the second member of the run from 307.
         */
        @ColorRes
        public static final int color358 = 0x166;

        /**
         * 0x133 = 256 + 48 + 3 = 307, the lowest ColorIds value, one above bool306. Its run is 307
         * and 359, since 411 would pass the top.
         */
        @ColorRes
        public static final int color307 = 0x133;

        @ColorRes
        public static final int color359 = 0x167;

        @ColorRes
        public static final int color308 = 0x134;

        @ColorRes
        public static final int color360 = 0x168;

        @ColorRes
        public static final int color309 = 0x135;

        @ColorRes
        public static final int color361 = 0x169;

        @ColorRes
        public static final int color310 = 0x136;

        @ColorRes
        public static final int color362 = 0x16A;

        @ColorRes
        public static final int color311 = 0x137;

        @ColorRes
        public static final int color363 = 0x16B;

        @ColorRes
        public static final int color312 = 0x138;

        @ColorRes
        public static final int color364 = 0x16C;

        @ColorRes
        public static final int color313 = 0x139;

        @ColorRes
        public static final int color365 = 0x16D;

        @ColorRes
        public static final int color314 = 0x13A;

        @ColorRes
        public static final int color366 = 0x16E;

        @ColorRes
        public static final int color315 = 0x13B;

        @ColorRes
        public static final int color367 = 0x16F;

        @ColorRes
        public static final int color316 = 0x13C;

        @ColorRes
        public static final int color368 = 0x170;

        @ColorRes
        public static final int color317 = 0x13D;

        @ColorRes
        public static final int color369 = 0x171;

        @ColorRes
        public static final int color318 = 0x13E;

        @ColorRes
        public static final int color370 = 0x172;

        @ColorRes
        public static final int color319 = 0x13F;

        @ColorRes
        public static final int color371 = 0x173;

        @ColorRes
        public static final int color320 = 0x140;

        @ColorRes
        public static final int color372 = 0x174;

        @ColorRes
        public static final int color321 = 0x141;

        @ColorRes
        public static final int color373 = 0x175;

        @ColorRes
        public static final int color322 = 0x142;

        @ColorRes
        public static final int color374 = 0x176;

        @ColorRes
        public static final int color323 = 0x143;

        @ColorRes
        public static final int color375 = 0x177;

        @ColorRes
        public static final int color324 = 0x144;

        @ColorRes
        public static final int color376 = 0x178;

        @ColorRes
        public static final int color325 = 0x145;

        @ColorRes
        public static final int color377 = 0x179;

        @ColorRes
        public static final int color326 = 0x146;

        @ColorRes
        public static final int color378 = 0x17A;

        @ColorRes
        public static final int color327 = 0x147;

        @ColorRes
        public static final int color379 = 0x17B;

        @ColorRes
        public static final int color328 = 0x148;

        @ColorRes
        public static final int color380 = 0x17C;

        @ColorRes
        public static final int color329 = 0x149;

        @ColorRes
        public static final int color381 = 0x17D;

        @ColorRes
        public static final int color330 = 0x14A;

        @ColorRes
        public static final int color382 = 0x17E;

        @ColorRes
        public static final int color331 = 0x14B;

        @ColorRes
        public static final int color383 = 0x17F;

        @ColorRes
        public static final int color332 = 0x14C;

        /**
         * 0x180 = 256 + 128 = 384 closes the class as the second member of the run from 332.
         */
        @ColorRes
        public static final int color384 = 0x180;
    }

    public static final class BoolIds {

        /**
         * 0x130 = 256 + 48 = 304.
         */
        @BoolRes
        public static final int bool304 = 0x130;

        @BoolRes
        public static final int bool305 = 0x131;

        /**
         * 0x132 = 306 is the last value before ColorIds begins at 307.
         */
        @BoolRes
        public static final int bool306 = 0x132;
    }

    public static final class AttrIds {

        /**
         * 0x2E = 2 × 16 + 14 = 46. Its run is 46, 98, 150, 202 and 254.
         */
        @AttrRes
        public static final int attr46 = 0x2E;

        @AttrRes
        public static final int attr98 = 0x62;

        @AttrRes
        public static final int attr150 = 0x96;

        @AttrRes
        public static final int attr202 = 0xCA;

        @AttrRes
        public static final int attr254 = 0xFE;

        @AttrRes
        public static final int attr47 = 0x2F;

        @AttrRes
        public static final int attr99 = 0x63;

        @AttrRes
        public static final int attr151 = 0x97;

        @AttrRes
        public static final int attr203 = 0xCB;

        @AttrRes
        public static final int attr255 = 0xFF;

        @AttrRes
        public static final int attr48 = 0x30;

        @AttrRes
        public static final int attr100 = 0x64;

        @AttrRes
        public static final int attr152 = 0x98;

        @AttrRes
        public static final int attr204 = 0xCC;

        /**
         * 0x100 = 256, the fifth member of the run from 48 (48 + 4 × 52). It is the first value in
         * this run to need three hex digits.
         */
        @AttrRes
        public static final int attr256 = 0x100;

        @AttrRes
        public static final int attr49 = 0x31;

        @AttrRes
        public static final int attr101 = 0x65;

        @AttrRes
        public static final int attr153 = 0x99;

        @AttrRes
        public static final int attr205 = 0xCD;

        @AttrRes
        public static final int attr257 = 0x101;

        @AttrRes
        public static final int attr50 = 0x32;

        @AttrRes
        public static final int attr102 = 0x66;

        @AttrRes
        public static final int attr154 = 0x9A;

        @AttrRes
        public static final int attr206 = 0xCE;

        @AttrRes
        public static final int attr258 = 0x102;

        @AttrRes
        public static final int attr51 = 0x33;

        @AttrRes
        public static final int attr103 = 0x67;

        @AttrRes
        public static final int attr155 = 0x9B;

        @AttrRes
        public static final int attr207 = 0xCF;

        @AttrRes
        public static final int attr259 = 0x103;

        @AttrRes
        public static final int attr52 = 0x34;

        @AttrRes
        public static final int attr104 = 0x68;

        @AttrRes
        public static final int attr156 = 0x9C;

        @AttrRes
        public static final int attr208 = 0xD0;

        @AttrRes
        public static final int attr260 = 0x104;

        @AttrRes
        public static final int attr53 = 0x35;

        @AttrRes
        public static final int attr105 = 0x69;

        @AttrRes
        public static final int attr157 = 0x9D;

        @AttrRes
        public static final int attr209 = 0xD1;

        @AttrRes
        public static final int attr261 = 0x105;

        @AttrRes
        public static final int attr54 = 0x36;

        @AttrRes
        public static final int attr106 = 0x6A;

        @AttrRes
        public static final int attr158 = 0x9E;

        @AttrRes
        public static final int attr210 = 0xD2;

        @AttrRes
        public static final int attr262 = 0x106;

        @AttrRes
        public static final int attr55 = 0x37;

        @AttrRes
        public static final int attr107 = 0x6B;

        @AttrRes
        public static final int attr159 = 0x9F;

        @AttrRes
        public static final int attr211 = 0xD3;

        @AttrRes
        public static final int attr263 = 0x107;

        @AttrRes
        public static final int attr56 = 0x38;

        @AttrRes
        public static final int attr108 = 0x6C;

        @AttrRes
        public static final int attr160 = 0xA0;

        @AttrRes
        public static final int attr212 = 0xD4;

        @AttrRes
        public static final int attr264 = 0x108;

        @AttrRes
        public static final int attr57 = 0x39;

        @AttrRes
        public static final int attr109 = 0x6D;

        @AttrRes
        public static final int attr161 = 0xA1;

        @AttrRes
        public static final int attr213 = 0xD5;

        @AttrRes
        public static final int attr265 = 0x109;

        @AttrRes
        public static final int attr58 = 0x3A;

        @AttrRes
        public static final int attr110 = 0x6E;

        @AttrRes
        public static final int attr162 = 0xA2;

        @AttrRes
        public static final int attr214 = 0xD6;

        @AttrRes
        public static final int attr266 = 0x10A;

        @AttrRes
        public static final int attr59 = 0x3B;

        @AttrRes
        public static final int attr111 = 0x6F;

        @AttrRes
        public static final int attr163 = 0xA3;

        @AttrRes
        public static final int attr215 = 0xD7;

        @AttrRes
        public static final int attr267 = 0x10B;

        @AttrRes
        public static final int attr60 = 0x3C;

        @AttrRes
        public static final int attr112 = 0x70;

        @AttrRes
        public static final int attr164 = 0xA4;

        @AttrRes
        public static final int attr216 = 0xD8;

        @AttrRes
        public static final int attr268 = 0x10C;

        @AttrRes
        public static final int attr61 = 0x3D;

        @AttrRes
        public static final int attr113 = 0x71;

        @AttrRes
        public static final int attr165 = 0xA5;

        @AttrRes
        public static final int attr217 = 0xD9;

        @AttrRes
        public static final int attr269 = 0x10D;

        @AttrRes
        public static final int attr62 = 0x3E;

        @AttrRes
        public static final int attr114 = 0x72;

        @AttrRes
        public static final int attr166 = 0xA6;

        @AttrRes
        public static final int attr218 = 0xDA;

        @AttrRes
        public static final int attr270 = 0x10E;

        @AttrRes
        public static final int attr63 = 0x3F;

        @AttrRes
        public static final int attr115 = 0x73;

        @AttrRes
        public static final int attr167 = 0xA7;

        @AttrRes
        public static final int attr219 = 0xDB;

        @AttrRes
        public static final int attr271 = 0x10F;

        @AttrRes
        public static final int attr64 = 0x40;

        @AttrRes
        public static final int attr116 = 0x74;

        @AttrRes
        public static final int attr168 = 0xA8;

        @AttrRes
        public static final int attr220 = 0xDC;

        @AttrRes
        public static final int attr272 = 0x110;

        @AttrRes
        public static final int attr65 = 0x41;

        @AttrRes
        public static final int attr117 = 0x75;

        @AttrRes
        public static final int attr169 = 0xA9;

        @AttrRes
        public static final int attr221 = 0xDD;

        @AttrRes
        public static final int attr273 = 0x111;

        @AttrRes
        public static final int attr66 = 0x42;

        @AttrRes
        public static final int attr118 = 0x76;

        @AttrRes
        public static final int attr170 = 0xAA;

        @AttrRes
        public static final int attr222 = 0xDE;

        @AttrRes
        public static final int attr274 = 0x112;

        @AttrRes
        public static final int attr67 = 0x43;

        @AttrRes
        public static final int attr119 = 0x77;

        @AttrRes
        public static final int attr171 = 0xAB;

        @AttrRes
        public static final int attr223 = 0xDF;

        @AttrRes
        public static final int attr275 = 0x113;

        @AttrRes
        public static final int attr68 = 0x44;

        @AttrRes
        public static final int attr120 = 0x78;

        @AttrRes
        public static final int attr172 = 0xAC;

        @AttrRes
        public static final int attr224 = 0xE0;

        @AttrRes
        public static final int attr276 = 0x114;

        @AttrRes
        public static final int attr69 = 0x45;

        @AttrRes
        public static final int attr121 = 0x79;

        @AttrRes
        public static final int attr173 = 0xAD;

        @AttrRes
        public static final int attr225 = 0xE1;

        @AttrRes
        public static final int attr277 = 0x115;

        @AttrRes
        public static final int attr70 = 0x46;

        @AttrRes
        public static final int attr122 = 0x7A;

        @AttrRes
        public static final int attr174 = 0xAE;

        @AttrRes
        public static final int attr226 = 0xE2;

        @AttrRes
        public static final int attr278 = 0x116;

        @AttrRes
        public static final int attr71 = 0x47;

        @AttrRes
        public static final int attr123 = 0x7B;

        @AttrRes
        public static final int attr175 = 0xAF;

        @AttrRes
        public static final int attr227 = 0xE3;

        /**
         * 0x117 = 279 ends the run from 71 (71 + 4 × 52), the last five-value run of the first
         * group.
         */
        @AttrRes
        public static final int attr279 = 0x117;

        /**
         * 0x14 = 16 + 4 = 20 is the lowest AttrIds value, one above anim19. Its run holds six
         * values, up to 280.
         */
        @AttrRes
        public static final int attr20 = 0x14;

        @AttrRes
        public static final int attr72 = 0x48;

        @AttrRes
        public static final int attr124 = 0x7C;

        @AttrRes
        public static final int attr176 = 0xB0;

        @AttrRes
        public static final int attr228 = 0xE4;

        /**
         * 0x118 = 280, the sixth member of the run from 20, since 20 + 5 × 52 = 280.
         */
        @AttrRes
        public static final int attr280 = 0x118;

        @AttrRes
        public static final int attr21 = 0x15;

        @AttrRes
        public static final int attr73 = 0x49;

        @AttrRes
        public static final int attr125 = 0x7D;

        @AttrRes
        public static final int attr177 = 0xB1;

        @AttrRes
        public static final int attr229 = 0xE5;

        @AttrRes
        public static final int attr281 = 0x119;

        @AttrRes
        public static final int attr22 = 0x16;

        @AttrRes
        public static final int attr74 = 0x4A;

        @AttrRes
        public static final int attr126 = 0x7E;

        @AttrRes
        public static final int attr178 = 0xB2;

        @AttrRes
        public static final int attr230 = 0xE6;

        @AttrRes
        public static final int attr282 = 0x11A;

        @AttrRes
        public static final int attr23 = 0x17;

        @AttrRes
        public static final int attr75 = 0x4B;

        @AttrRes
        public static final int attr127 = 0x7F;

        @AttrRes
        public static final int attr179 = 0xB3;

        @AttrRes
        public static final int attr231 = 0xE7;

        @AttrRes
        public static final int attr283 = 0x11B;

        @AttrRes
        public static final int attr24 = 0x18;

        @AttrRes
        public static final int attr76 = 0x4C;

        @AttrRes
        public static final int attr128 = 0x80;

        @AttrRes
        public static final int attr180 = 0xB4;

        @AttrRes
        public static final int attr232 = 0xE8;

        @AttrRes
        public static final int attr284 = 0x11C;

        @AttrRes
        public static final int attr25 = 0x19;

        @AttrRes
        public static final int attr77 = 0x4D;

        @AttrRes
        public static final int attr129 = 0x81;

        @AttrRes
        public static final int attr181 = 0xB5;

        @AttrRes
        public static final int attr233 = 0xE9;

        @AttrRes
        public static final int attr285 = 0x11D;

        @AttrRes
        public static final int attr26 = 0x1A;

        @AttrRes
        public static final int attr78 = 0x4E;

        @AttrRes
        public static final int attr130 = 0x82;

        @AttrRes
        public static final int attr182 = 0xB6;

        @AttrRes
        public static final int attr234 = 0xEA;

        @AttrRes
        public static final int attr286 = 0x11E;

        @AttrRes
        public static final int attr27 = 0x1B;

        @AttrRes
        public static final int attr79 = 0x4F;

        @AttrRes
        public static final int attr131 = 0x83;

        @AttrRes
        public static final int attr183 = 0xB7;

        @AttrRes
        public static final int attr235 = 0xEB;

        @AttrRes
        public static final int attr287 = 0x11F;

        @AttrRes
        public static final int attr28 = 0x1C;

        @AttrRes
        public static final int attr80 = 0x50;

        @AttrRes
        public static final int attr132 = 0x84;

        @AttrRes
        public static final int attr184 = 0xB8;

        @AttrRes
        public static final int attr236 = 0xEC;

        @AttrRes
        public static final int attr288 = 0x120;

        @AttrRes
        public static final int attr29 = 0x1D;

        @AttrRes
        public static final int attr81 = 0x51;

        @AttrRes
        public static final int attr133 = 0x85;

        @AttrRes
        public static final int attr185 = 0xB9;

        @AttrRes
        public static final int attr237 = 0xED;

        @AttrRes
        public static final int attr289 = 0x121;

        @AttrRes
        public static final int attr30 = 0x1E;

        @AttrRes
        public static final int attr82 = 0x52;

        @AttrRes
        public static final int attr134 = 0x86;

        @AttrRes
        public static final int attr186 = 0xBA;

        @AttrRes
        public static final int attr238 = 0xEE;

        @AttrRes
        public static final int attr290 = 0x122;

        @AttrRes
        public static final int attr31 = 0x1F;

        @AttrRes
        public static final int attr83 = 0x53;

        @AttrRes
        public static final int attr135 = 0x87;

        @AttrRes
        public static final int attr187 = 0xBB;

        @AttrRes
        public static final int attr239 = 0xEF;

        @AttrRes
        public static final int attr291 = 0x123;

        @AttrRes
        public static final int attr32 = 0x20;

        @AttrRes
        public static final int attr84 = 0x54;

        @AttrRes
        public static final int attr136 = 0x88;

        @AttrRes
        public static final int attr188 = 0xBC;

        @AttrRes
        public static final int attr240 = 0xF0;

        @AttrRes
        public static final int attr292 = 0x124;

        @AttrRes
        public static final int attr33 = 0x21;

        @AttrRes
        public static final int attr85 = 0x55;

        @AttrRes
        public static final int attr137 = 0x89;

        @AttrRes
        public static final int attr189 = 0xBD;

        @AttrRes
        public static final int attr241 = 0xF1;

        @AttrRes
        public static final int attr293 = 0x125;

        @AttrRes
        public static final int attr34 = 0x22;

        @AttrRes
        public static final int attr86 = 0x56;

        @AttrRes
        public static final int attr138 = 0x8A;

        @AttrRes
        public static final int attr190 = 0xBE;

        @AttrRes
        public static final int attr242 = 0xF2;

        @AttrRes
        public static final int attr294 = 0x126;
        @AttrRes
        public static final int attr35 = 0x23;
        @AttrRes
        public static final int attr87 = 0x57;
        @AttrRes
        public static final int attr139 = 0x8B;
        @AttrRes
        public static final int attr191 = 0xBF;
        @AttrRes
        public static final int attr243 = 0xF3;
        @AttrRes
        public static final int attr295 = 0x127;
        @AttrRes
        public static final int attr36 = 0x24;
        @AttrRes
        public static final int attr88 = 0x58;
        @AttrRes
        public static final int attr140 = 0x8C;
        @AttrRes
        public static final int attr192 = 0xC0;
        @AttrRes
        public static final int attr244 = 0xF4;
        @AttrRes
        public static final int attr296 = 0x128;
        @AttrRes
        public static final int attr37 = 0x25;
        @AttrRes
        public static final int attr89 = 0x59;
        @AttrRes
        public static final int attr141 = 0x8D;
        @AttrRes
        public static final int attr193 = 0xC1;
        @AttrRes
        public static final int attr245 = 0xF5;
        @AttrRes
        public static final int attr297 = 0x129;

        @AttrRes
        public static final int attr38 = 0x26;

        @AttrRes
        public static final int attr90 = 0x5A;

        @AttrRes
        public static final int attr142 = 0x8E;

        @AttrRes
        public static final int attr194 = 0xC2;

        @AttrRes
        public static final int attr246 = 0xF6;

        @AttrRes
        public static final int attr298 = 0x12A;

        @AttrRes
        public static final int attr39 = 0x27;

        @AttrRes
        public static final int attr91 = 0x5B;

        @AttrRes
        public static final int attr143 = 0x8F;

        @AttrRes
        public static final int attr195 = 0xC3;

        @AttrRes
        public static final int attr247 = 0xF7;

        @AttrRes
        public static final int attr299 = 0x12B;

        @AttrRes
        public static final int attr40 = 0x28;

        @AttrRes
        public static final int attr92 = 0x5C;

        @AttrRes
        public static final int attr144 = 0x90;

        @AttrRes
        public static final int attr196 = 0xC4;

        @AttrRes
        public static final int attr248 = 0xF8;

        @AttrRes
        public static final int attr300 = 0x12C;

        @AttrRes
        public static final int attr41 = 0x29;

        @AttrRes
        public static final int attr93 = 0x5D;

        @AttrRes
        public static final int attr145 = 0x91;

        @AttrRes
        public static final int attr197 = 0xC5;

        @AttrRes
        public static final int attr249 = 0xF9;

        @AttrRes
        public static final int attr301 = 0x12D;

        @AttrRes
        public static final int attr42 = 0x2A;

        @AttrRes
        public static final int attr94 = 0x5E;

        @AttrRes
        public static final int attr146 = 0x92;

        @AttrRes
        public static final int attr198 = 0xC6;

        @AttrRes
        public static final int attr250 = 0xFA;

        @AttrRes
        public static final int attr302 = 0x12E;

        @AttrRes
        public static final int attr43 = 0x2B;

        @AttrRes
        public static final int attr95 = 0x5F;

        @AttrRes
        public static final int attr147 = 0x93;

        @AttrRes
        public static final int attr199 = 0xC7;

        @AttrRes
        public static final int attr251 = 0xFB;

        /**
         * 0x12F = 256 + 32 + 15 = 303 is the top of AttrIds and the sixth member of the run from
         * 43. The next number, 304, is bool304.
         */
        @AttrRes
        public static final int attr303 = 0x12F;

        /**
         * Five-value runs begin here, since 44 + 5 × 52 = 304 belongs to BoolIds.
         */
        @AttrRes
        public static final int attr44 = 0x2C;

        @AttrRes
        public static final int attr96 = 0x60;

        @AttrRes
        public static final int attr148 = 0x94;

        @AttrRes
        public static final int attr200 = 0xC8;

        @AttrRes
        public static final int attr252 = 0xFC;

        @AttrRes
        public static final int attr45 = 0x2D;

        @AttrRes
        public static final int attr97 = 0x61;

        @AttrRes
        public static final int attr149 = 0x95;

        @AttrRes
        public static final int attr201 = 0xC9;

        /**
         * 0xFD = 253 is the last field, fifth member of the run from 45 (45 + 4 × 52).
         */
        @AttrRes
        public static final int attr253 = 0xFD;
    }

    public static final class AnimIds {

        /**
         * 0x1 = 1, the smallest value in ResourceIds.
         */
        @AnimRes
        public static final int anim1 = 0x1;

        @AnimRes
        public static final int anim2 = 0x2;

        @AnimRes
        public static final int anim3 = 0x3;

        @AnimRes
        public static final int anim4 = 0x4;

        @AnimRes
        public static final int anim5 = 0x5;

        @AnimRes
        public static final int anim6 = 0x6;

        @AnimRes
        public static final int anim7 = 0x7;

        @AnimRes
        public static final int anim8 = 0x8;

        @AnimRes
        public static final int anim9 = 0x9;

        @AnimRes
        public static final int anim10 = 0xA;

        @AnimRes
        public static final int anim11 = 0xB;

        @AnimRes
        public static final int anim12 = 0xC;

        @AnimRes
        public static final int anim13 = 0xD;

        @AnimRes
        public static final int anim14 = 0xE;

        /**
         * 0xF = 15 is the last value that fits in one hex digit; anim16 below it is written 0x10.
         */
        @AnimRes
        public static final int anim15 = 0xF;

        @AnimRes
        public static final int anim16 = 0x10;

        @AnimRes
        public static final int anim17 = 0x11;

        @AnimRes
        public static final int anim18 = 0x12;

        /**
         * 0x13 = 16 + 3 = 19, the top of AnimIds. The next number, 20, opens AttrIds.
         */
        @AnimRes
        public static final int anim19 = 0x13;
    }

}
