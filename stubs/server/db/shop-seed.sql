-- Stand-in server: seed of the shop database (run after shop-schema.sql): a small shop with a clerk, three categories,
-- dishes and drinks, a set meal with two choice groups, a dish outside it, a dish group, a gift and an add-price offer,
-- tastes, tables in one hall, guest types, plate numbers, a member price level, and the device's pay and cloud settings.
-- standin.StandIn points payset.fwqdz and wxfwqdz.sip at its own address and port after loading this file.

INSERT INTO yhjbqk (yhbh, yhmc) VALUES ('001', '收银员');

INSERT INTO dmjyxmsslb (lbbm, lbmc, py, flbbm, lblx, sfxs, sfty, xl) VALUES
    ('01', '热菜', 'RC', '0', '1', '1', '0', 1),
    ('02', '饮品', 'YP', '0', '1', '1', '0', 2),
    ('03', '套餐', 'TC', '0', '1', '1', '0', 3);

INSERT INTO jyxmsz (xmbh, xmmc, py, tm, dw, lbbm, lbmc, xsjg, hyj, ysjg, xl, sftc, by21) VALUES
    ('1001', '宫保鸡丁', 'GBJD', '1001', '份', '01', '热菜', 28.00, 25.00, 28.00, 1, '0', '1'),
    ('1002', '鱼香肉丝', 'YXRS', '1002', '份', '01', '热菜', 26.00, 24.00, 26.00, 2, '0', '1'),
    ('2001', '可乐', 'KL', '2001', '杯', '02', '饮品', 6.00, 5.00, 6.00, 1, '0', '1'),
    ('2002', '橙汁', 'CZ', '2002', '杯', '02', '饮品', 8.00, 7.00, 8.00, 2, '0', '1'),
    ('3001', '超值套餐', 'CZTC', '3001', '份', '03', '套餐', 32.00, 30.00, 32.00, 1, '1', '1'),
    ('1003', '麻婆豆腐', 'MPDF', '1003', '份', '01', '热菜', 18.00, 16.00, 18.00, 3, '0', '1');

-- Dish group G1 汤品: its items name it in by1
INSERT INTO jyxmsz (xmbh, xmmc, py, tm, dw, lbbm, lbmc, xsjg, hyj, ysjg, xl, sftc, by21, by1) VALUES
    ('1004', '番茄蛋汤', 'FQDT', '1004', '份', '01', '热菜', 12.00, 10.00, 12.00, 4, '0', '1', 'G1'),
    ('1005', '紫菜蛋汤', 'ZCDT', '1005', '份', '01', '热菜', 10.00, 9.00, 10.00, 5, '0', '1', 'G1');
INSERT INTO dpzsz (bm, nr) VALUES ('G1', '汤品');

-- Set meal T01: its main row (gq '1') is item 3001; choice group 1 is a dish, group 2 a drink (orange juice costs 2 more)
INSERT INTO tcmc (xmbh, xmmc, lbmc, xl, tm, py) VALUES ('T01', '超值套餐', '套餐', 1, '3001', 'CZTC');
INSERT INTO tcsd (xmbh, xmbh1, xmmc1, dw1, sl, tm, dj, sfxz, gq, lbbm, xh, yhj) VALUES
    ('T01', '3001', '超值套餐', '份', 1, '0', 32.00, '1', '1', '03', 0, 30.00),
    ('T01', '1001', '宫保鸡丁', '份', 1, '1', 0.00, '1', NULL, '01', 1, 0.00),
    ('T01', '1002', '鱼香肉丝', '份', 1, '1', 0.00, '0', NULL, '01', 2, 0.00),
    ('T01', '2001', '可乐', '杯', 1, '2', 0.00, '1', NULL, '02', 3, 0.00),
    ('T01', '2002', '橙汁', '杯', 1, '2', 2.00, '0', NULL, '02', 4, 0.00);

-- Offers with 宫保鸡丁 on every day at any time: a cola as a gift (jbby1 '1'), an orange juice for 3.00 more (jbby1 '2')
INSERT INTO mzszjbxx (bm, mc, kssj, jssj, ksrq, jsrq, xmbh, xmmc, z1, z2, z3, z4, z5, z6, z7, jbby1, jbby3) VALUES
    ('M01', '买赠', '2024-01-01 00:00:00', '2024-01-01 23:59:59', '2024-01-01 00:00:00', '2099-12-31 00:00:00', '1001', '宫保鸡丁',
     '1', '1', '1', '1', '1', '1', '1', '1', 1),
    ('M02', '加价', '2024-01-01 00:00:00', '2024-01-01 23:59:59', '2024-01-01 00:00:00', '2099-12-31 00:00:00', '1001', '宫保鸡丁',
     '1', '1', '1', '1', '1', '1', '1', '2', 1);
INSERT INTO mzszmxxx (bm, xmbh, xmmc, sl, xsjg) VALUES ('M01', '2001', '可乐', 1, 0.00), ('M02', '2002', '橙汁', 1, 3.00);

-- Tastes, and which items offer them
INSERT INTO dmpzsd (pzbm, nr, py, pxh) VALUES ('01', '少辣', 'SL', 1), ('02', '多辣', 'DL', 2), ('03', '去冰', 'QB', 3);
INSERT INTO dmkwdydp (pzbm, xmbh, xmmc, dw) VALUES
    ('01', '1001', '宫保鸡丁', '份'), ('02', '1001', '宫保鸡丁', '份'),
    ('01', '1002', '鱼香肉丝', '份'), ('02', '1002', '鱼香肉丝', '份'),
    ('03', '2001', '可乐', '杯');

-- Tables: the hall A (a group, no parent) and its three tables; guest types
INSERT INTO jycssz (csbh, csmc, fcsbh, zdxfje, fwjcf, jcrs, sfwx) VALUES
    ('A', '大厅', NULL, 0, 0, NULL, '0'),
    ('A01', 'A1', 'A', 0, 0, 4, '0'),
    ('A02', 'A2', 'A', 0, 0, 4, '0'),
    ('A03', 'A3', 'A', 0, 0, 6, '0');
INSERT INTO gklx (gklx) VALUES ('散客'), ('团体');

-- Plate numbers run from by66 to by14
INSERT INTO jgsz (bmmc, by66, by14) VALUES ('本店', 1, 99);

-- Cloud members (card grade 云会员) pay the first member price
INSERT INTO fxhyksz (hykgs, hykdj, zkbl, zkfs, sfqx, xgsj) VALUES ('云会员卡', '云会员', 1.00, '会员价1', '0', '2024-01-01 00:00:00');

-- The device's pay service (wechat through the native interface, weid 7; alipay app id) and cloud server; addresses set at start
INSERT INTO payset (pid, by1, by2, by3, fwqdz, by7, by6) VALUES ('2016000000000001', '本店', '点餐', '7', NULL, '原生态接口', NULL);
INSERT INTO wxfwqdz (sip, wxgzh, ysid, bmbh, storeid, weid) VALUES (NULL, 'standin', NULL, '001', '1', '7');
