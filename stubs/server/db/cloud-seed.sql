-- Stand-in server: seed of the cloud members database (run after cloud-schema.sql): one member of the shop (weid 7)
-- with points (credit1), a balance (credit2) and two coupons of 10 off from 50, the consumption password 1234
-- (ims_fans.occupation), and the points rule: 10 points per 100 paid by balance or online.

INSERT INTO ims_card_members (weid, from_user, cardsn, credit1, credit2, status, cardgrade, active, uid) VALUES
    (7, 'oStandInMember0001', '8800001', 200.00, 100.00, '1', NULL, 1, 1);
INSERT INTO ims_fans (weid, from_user, realname, mobile, occupation) VALUES (7, 'oStandInMember0001', '测试会员', '13800000000', '1234');

INSERT INTO ims_card_coupon (weid, title, couponmoney, least_cost, type, category, discount, goods_name, status, starttime, endtime) VALUES
    (7, '满50减10', 10.00, 50.00, '1', NULL, NULL, NULL, '1', 0, 0);
INSERT INTO ims_card_members_coupon (weid, couponid, from_user, status, starttime, endtime) VALUES
    (7, 1, 'oStandInMember0001', 1, 0, 0),
    (7, 1, 'oStandInMember0001', 1, 0, 0);

INSERT INTO ims_jfgzsz (weid, jfgz, jfbfb, jfly) VALUES (7, 3, 10, 0);
