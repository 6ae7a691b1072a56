/*
 * Builds an in-memory sales menu from the local database and applies time-based promotions to it.
 * reload() clears and refills four shared collections: the category-to-items map, all Single
 * objects, all Meal objects and all SingleGroup objects. It does this by walking categories,
 * building each product through buildFood, and in ALONE mode also walking meal categories.
 * applyTastes runs last in reload. applyMealTimeSchedules and applyHourDiscounts only touch the
 * Single objects that reload registered, so they must run after it. The async query methods read
 * those same collections on a new thread and hand their result to the main-thread Handler.
 */
package com.torvetro.huigou.db;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torvetro.huigou.app.NumberGenerator;
import com.torvetro.huigou.bean.food.FoodCate;
import com.torvetro.huigou.bean.food.FoodImpl;
import com.torvetro.huigou.bean.food.FoodItem;
import com.torvetro.huigou.bean.food.Meal;
import com.torvetro.huigou.bean.food.MealChildGroup;
import com.torvetro.huigou.bean.food.Single;
import com.torvetro.huigou.bean.food.SingleAndMeals;
import com.torvetro.huigou.bean.food.SingleGroup;
import com.torvetro.huigou.bean.food.Taste;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.MealPosition;
import com.torvetro.huigou.constant.MenuItemType;
import com.torvetro.huigou.db.entry.Cxdmxxx;
import com.torvetro.huigou.db.entry.Dmjyxmsslb;
import com.torvetro.huigou.db.entry.Dmpzsd;
import com.torvetro.huigou.db.entry.Dpzsz;
import com.torvetro.huigou.db.entry.Jyxmsz;
import com.torvetro.huigou.db.entry.Mzszjbxx;
import com.torvetro.huigou.db.entry.Mzszmxxx;
import com.torvetro.huigou.db.entry.Tcmc;
import com.torvetro.huigou.db.entry.Tcsd;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Observable;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import org.joda.time.LocalDateTime;

/**
 * Observers are notified only through notifyChangedAsync, which posts the notification to the main
 * looper.
 */
public class FoodMenuManager extends Observable {

  /**
   * Created eagerly when the class loads, so the database and main-thread Handler are fetched once
   * for the whole process.
   */
  private static final FoodMenuManager instance = new FoodMenuManager();

  // 销售分类及该分类下的单品和套餐  !!! 其根据分类的显示顺序（asc）进行排序
  // 这是一个静态视图，所有单品，套餐主项及套餐组合项均已事先分类及归类完毕
  private Map<FoodCate, List<FoodItem>> categoryItems = new TreeMap<>(FoodMenuManager::compareCates);

  // 全部单品
  private List<Single> singles = new ArrayList<>();

  // 全部套餐
  private List<Meal> meals = new ArrayList<>();

  // 单品组集合
  private List<SingleGroup> singleGroups = new ArrayList<>();

  // 该销售分类的销售项目显示顺序comparator
  private Comparator<FoodItem> itemComparator = FoodMenuManager::compareItems;

  /**
   * Taken from AppDatabase.getInstance() in the constructor; every DAO lookup in reload, buildFood
   * and the promotion methods goes through it.
   */
  private AppDatabase database;

  // 主线程handler
  private Handler handler;

  /**
   * 查询完成后的回调接口
   *
   * @param <T> Query的返回类
   */
  public interface QueryCallback<T> {

    /**
     * Always invoked on the main thread, because every find method delivers through handler.post;
     * result is null when nothing matched.
     */
    void onQueryEnd(T result);
  }

  // 按分类的显示顺序（xl，升序）比较；xl为空时返回1
  private static int compareCates(FoodCate cate1, FoodCate cate2) {
    // Used as the TreeMap ordering, so categories with lower xl come first, e.g. xl 3 before xl 5.
    // Equal xl returns 1 rather than 0, so two categories sharing an xl stay as separate keys
    // instead of one replacing the other.
    Dmjyxmsslb o1 = cate1.getDmjyxmsslb();
    Dmjyxmsslb o2 = cate2.getDmjyxmsslb();
    if (o1 == null
        || o1.getXl() == null
        || o2 == null
        || o2.getXl() == null) {
      return 1;
    }
    if (o1.getXl() > o2.getXl()) {
      return 1;
    } else if (o1.getXl() < o2.getXl()) {
      return -1;
    }
    return 1;
  }

  // 同一分类下的项目按显示顺序（xl，升序）比较；xl为空时返回1
  private static int compareItems(FoodItem item1, FoodItem item2) {
    // Items with equal xl compare as equal, so the sort keeps their stored order. A missing xl
    // still gives 1, which keeps the category header (it has none) ahead of the items added after it.
    if (item1 == null
        || item1.getXl() == null
        || item2 == null
        || item2.getXl() == null) {
      // For two non-null xl values, e.g. 2 and 7, the result is -1, placing the xl 2 item first.
      return 1;
    }
    if (item1.getXl() > item2.getXl()) {
      return 1;
    } else if (item1.getXl() < item2.getXl()) {
      return -1;
    }
    return 0;
  }

  /**
   * The single shared menu instance; all callers see the same collections.
   */
  public static FoodMenuManager getInstance() {
    return instance;
  }

  /**
   * Private so getInstance is the only way to reach the menu; the Handler is bound to the main
   * looper so callbacks and observer notifications land on the UI thread.
   */
  private FoodMenuManager() {
    database = AppDatabase.getInstance();
    handler = new Handler(Looper.getMainLooper());
  }

  /**
   * Clearing first means every Single, Meal and SingleGroup from a previous load is dropped. Any
   * promotion or taste state on them is lost until applyTastes and the promotion methods run
   * again.
   */
  public void reload() {
    categoryItems.clear();
    singles.clear();
    meals.clear();
    singleGroups.clear();
    // 销售分类(分类下的套餐，单品)具体结构如下
    //   销售分类
    //     销售分类项目列表(单品，套餐)
    // 查询销售分类
    List<Dmjyxmsslb> topCategories = database.getDmjyxmsslbDao().findCategories("0");
    //   销售分类项目列表(单品，套餐)
    for (int i = 0; i < topCategories.size(); i++) {
      // i. 单品
      // 1. 遍历该分类下的项目列表, 依次填充各单品信息
      Dmjyxmsslb dmjyxmsslb = topCategories.get(i);
      // Collects the products and single groups of one category; it is only stored if it ends up
      // non-empty.
      List<FoodItem> items = new ArrayList<>();

      // 单品
      for (Jyxmsz jyxmsz
        : (AppSettings.onlyShowBy21 ? database.getJyxmszDao().findSinglesBy21(dmjyxmsslb.getLbbm())
        : database.getJyxmszDao().findSingles(dmjyxmsslb.getLbbm()))) {
        // buildFood returns null outside RECOMMEND and ALONE modes, in which case the product is
        // skipped and the category may end up empty.
        FoodItem foodItem = new FoodItem();
        jyxmsz.setDmjyxmsslb(dmjyxmsslb);
        FoodImpl item = buildFood(jyxmsz);
        if (item != null) {
          foodItem.setFood(item);
          items.add(foodItem);
        }
      }
      // 单品组
      for (Jyxmsz jyxmsz
          : (AppSettings.onlyShowBy21 ? database.getJyxmszDao().findGroupHeadsBy21(dmjyxmsslb.getLbbm())
          : database.getJyxmszDao().findGroupHeads(dmjyxmsslb.getLbbm()))) {
        jyxmsz.setDmjyxmsslb(dmjyxmsslb);
        // A group head is only shown when a Dpzsz row matches its by1. The same by1 value is then
        // used to fetch the group's members.
        Dpzsz dpzsz = database.getDpzszDao().findByBm(jyxmsz.getBy1());
        if (dpzsz != null) {
          FoodItem foodItem = new FoodItem();
          // 根据单品组父编号查找所有单品组项目
          List<Jyxmsz> items1;
          if (AppSettings.onlyShowBy21) {
            items1 = database.getJyxmszDao().findGroupMembersBy21(jyxmsz.getBy1());
          } else {
            items1 = database.getJyxmszDao().findGroupMembers(jyxmsz.getBy1());
          }
          // Members go through buildFood too, so they are added to singles and in RECOMMEND mode
          // may be wrapped as SingleAndMeals.
          if (items1.size() > 0) {
            List<FoodImpl> item1s = new ArrayList<>();
            // 添加单品组并记录以备后续检索
            for (Jyxmsz jyxmsz1 : items1) {
              FoodImpl item1 = buildFood(jyxmsz1);
              if (item1 != null) {
                item1s.add(item1);
              }
            }
            if (item1s.size() > 0) {
              // The group number is the Dpzsz bm with "_dpz" appended. The head's xl is passed in
              // so the group sorts among the category's products.
              SingleGroup singleGroup = new SingleGroup(dpzsz.getBm() + "_dpz", dpzsz.getNr(), jyxmsz.getXl(), item1s);
              foodItem.setFood(singleGroup);
              items.add(foodItem);
              singleGroups.add(singleGroup);
            }
          }
        }
      }

      // ii. 加入分类标题并排序
      if (items.size() > 0) {
        // The header row carries the category name and the FoodCate's header UUID.
        // getCateHeaderIndex later finds the row by that UUID.
        FoodItem foodItem = new FoodItem();
        foodItem.setMenuItemType(MenuItemType.TYPE_HEADER);
        foodItem.setName(dmjyxmsslb.getLbmc());
        items.add(0, foodItem);
        FoodCate foodCate = new FoodCate(dmjyxmsslb);
        foodItem.setCateUuid(foodCate.getHeaderUuid());
        categoryItems.put(foodCate, items);
        // The list is stored in the map before it is sorted; this works because the map holds a
        // reference to the same list object.
        Collections.sort(items, itemComparator);
      }
    }

    // 2. 若套餐独立显示，解析套餐数据
    if (MealPosition.ALONE == AppSettings.mealPosition) {

      // 遍历套餐分类
      List<String> mealGroups = database.getTcmcDao().getCategories();
      // Each meal category is a name string; its display category is resolved by name further
      // down.
      for (int i = 0; i < mealGroups.size(); i++) {
        String mealGroup = mealGroups.get(i);
        // 查询该套餐分类下的套餐
        List<Tcmc> tcmcs = database.getTcmcDao().getByCategory(mealGroup);
        List<FoodItem> items = new ArrayList<>();
        for (Tcmc tcmc : tcmcs) {
          // 查询套餐主项
          Tcsd tcsd = database.getTcsdDao().findMain(tcmc.getXmbh());
          // With onlyShowBy21 a meal is dropped when its main product exists but its by21 is not
          // "1". A main product missing from Jyxmsz does not drop the meal.
          if (tcsd != null && AppSettings.onlyShowBy21) {
            Jyxmsz jyxmsz1 = database.getJyxmszDao().findByXmbh(tcsd.getXmbh1());
            if (jyxmsz1 != null && !"1".equals(jyxmsz1.getBy21())) {
              tcsd = null;
            }
          }
          if (tcsd != null) {
            // 根据主项编号查询其子选择项目
            List<Tcsd> chirdTcsds = database.getTcsdDao().findChildren(tcsd.getXmbh());
            if (chirdTcsds.size() > 0) {
              List<MealChildGroup> children = new ArrayList<>();
              for (Tcsd chirdTcsd : chirdTcsds) {
                List<String> childNames = new ArrayList<>();
                // childNames keeps each lbmc once in first-seen order, e.g. options named A, B, A
                // give [A, B]. The full option list ts is kept alongside it.
                List<Tcsd> ts = database.getTcsdDao().findOptions(chirdTcsd.getTm(), chirdTcsd.getXmbh());
                for (Tcsd t : ts) {
                  if (!childNames.contains(t.getLbmc())) {
                    childNames.add(t.getLbmc());
                  }
                }
                children.add(new MealChildGroup(childNames, ts));
              }
              Jyxmsz jyxmsz = database.getJyxmszDao().findByXmbh(tcsd.getXmbh1());
              tcsd.setJyxmsz(jyxmsz);
              Meal meal = new Meal(tcsd, children);
              FoodItem foodItem = new FoodItem();
              foodItem.setFood(meal);
              items.add(foodItem);
              // Relies on Meal's equals so a meal reached twice is recorded once in the shared
              // list, while the category list still shows it.
              if (!meals.contains(meal)) {
                meals.add(meal);
              }
            } else {
              // 如果主选项目下不存在子选项目
              Jyxmsz jyxmsz = database.getJyxmszDao().findByXmbh(tcsd.getXmbh1());
              tcsd.setJyxmsz(jyxmsz);
              Meal meal = new Meal(tcsd, null);
              FoodItem foodItem = new FoodItem();
              foodItem.setFood(meal);
              items.add(foodItem);
              if (!meals.contains(meal)) {
                meals.add(meal);
              }
            }
          }
        }
        // 此分类有售卖项目，排序
        Dmjyxmsslb dmjyxmsslb = database.getDmjyxmsslbDao().findByName(mealGroup);
        // If no Dmjyxmsslb has this name, the category's items are discarded. The meals built for
        // it still stay in the meals list, so findMeal can return them.
        if (items.size() > 0 && dmjyxmsslb != null) {
          FoodItem foodItem = new FoodItem();
          foodItem.setMenuItemType(MenuItemType.TYPE_HEADER);
          foodItem.setName(mealGroup);
          items.add(0, foodItem);
          FoodCate foodCate = new FoodCate(dmjyxmsslb);
          foodItem.setCateUuid(foodCate.getHeaderUuid());
          categoryItems.put(foodCate, items);
          Collections.sort(items, itemComparator);
        }
      }
    }

    // 为单品和套餐应用口味
    applyTastes();
  }

  /**
   * Returns the position of the category in the TreeMap's key order, or -1 when no header UUID
   * matches.
   */
  public int getCateIndex(UUID uuid) {
    Set<FoodCate> foodCates = categoryItems.keySet();
    List<FoodCate> cates = new ArrayList<>(foodCates);
    for (int i = 0; i < cates.size(); i++) {
      FoodCate cate = cates.get(i);
      if (Objects.equals(cate.getHeaderUuid(), uuid)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * 创建销售项目对象
   * 推荐模式下同时查询包含该单品的套餐
   *
   * @param jyxmsz 销售项目
   * @return 销售项目对象
   */
  private FoodImpl buildFood(Jyxmsz jyxmsz) {
    // Every product that returns non-null is also appended to singles. Products that get a
    // SingleAndMeals are registered through their inner Single, so the promotion methods reach
    // them either way.
    if (MealPosition.RECOMMEND == AppSettings.mealPosition) {
      // 如果是“推荐”模式
      List<String> tcbhs;
      if (AppSettings.onlyShowBy21) {
        List<String> candidateTcbhs = database.getTcsdDao().findMealNosBy21(jyxmsz.getXmbh());
        tcbhs = new ArrayList<>();
        for (String tcbh : candidateTcbhs) {
          Tcsd tcsd = database.getTcsdDao().findMain(tcbh);
          if (tcsd != null) {
            Jyxmsz mainItem = database.getJyxmszDao().findByXmbh(tcsd.getXmbh1());
            if (mainItem != null && "1".equals(mainItem.getBy21())) {
              tcbhs.add(tcbh);
            }
          }
        }
      } else {
        tcbhs = database.getTcsdDao().findMealNos(jyxmsz.getXmbh());
      }
      // No meal contains this product, so it is offered alone.
      if (tcbhs.size() == 0) {
        // 单品
        Single single = new Single(jyxmsz);
        singles.add(single);
        return single;
      } else {
        // 单品和套餐
        // 查找可推荐该单品为套餐的主选项目
        SingleAndMeals singleAndMeals = new SingleAndMeals();
        Single single = new Single(jyxmsz);
        singleAndMeals.setSingle(single);
        List<Meal> meals = new ArrayList<>();
        // Meal numbers whose main row findMain cannot find are skipped silently, so the meal list
        // may be shorter than tcbhs.
        for (String tcbh : tcbhs) {
          // 将套餐构造为Meal
          Tcsd tcsd = database.getTcsdDao().findMain(tcbh);
          List<Tcsd> chirdTcsds = database.getTcsdDao().findChildren(tcbh);
          if (tcsd != null) {
            // 主项项目下存在子项目
            if (chirdTcsds.size() > 0) {
              List<MealChildGroup> children = new ArrayList<>();
              for (Tcsd chirdTcsd : chirdTcsds) {
                List<String> childNames = new ArrayList<>();
                List<Tcsd> ts = database.getTcsdDao().findOptions(chirdTcsd.getTm(), chirdTcsd.getXmbh());
                for (Tcsd t : ts) {
                  if (!childNames.contains(t.getLbmc())) {
                    childNames.add(t.getLbmc());
                  }
                }
                children.add(new MealChildGroup(childNames, ts));
              }
              Jyxmsz jyxmsz1 = database.getJyxmszDao().findByXmbh(tcsd.getXmbh1());
              tcsd.setJyxmsz(jyxmsz1);
              Meal meal = new Meal(tcsd, children);
              if (!this.meals.contains(meal)) {
                this.meals.add(meal);
              }
              // Every page offers the recorded meal, the one applyTastes gives tastes to.
              meals.add(this.meals.get(this.meals.indexOf(meal)));
            } else {
              // 如果该主项项目没有子项目
              Jyxmsz jyxmsz1 = database.getJyxmszDao().findByXmbh(tcsd.getXmbh1());
              tcsd.setJyxmsz(jyxmsz1);
              Meal meal = new Meal(tcsd, null);
              if (!this.meals.contains(meal)) {
                this.meals.add(meal);
              }
              meals.add(this.meals.get(this.meals.indexOf(meal)));
            }
          }
        }
        // The local meals list shadows the field; it holds only the meals offered with this
        // product, while this.meals holds every meal.
        singleAndMeals.setMealList(meals);
        // 添加到单品集合备后续检索
        singles.add(single);
        return singleAndMeals;
      }
    } else if (MealPosition.ALONE == AppSettings.mealPosition) {
      // 独立模式只有单品
      Single single = new Single(jyxmsz);
      singles.add(single);
      return single;
    }
    // 其他模式不生成销售项目
    return null;
  }

  /**
   * Safe to call from any thread because the notification itself runs on the main looper.
   */
  public void notifyChangedAsync() {
    handler.post(this::notifyChanged);
  }

  private void notifyChanged() {
    setChanged();
    notifyObservers();
  }

  /**
   * Copies the keys so callers can index the list without touching the TreeMap; order matches the
   * category sort.
   */
  public List<FoodCate> getCates() {
    return new ArrayList<>(categoryItems.keySet());
  }

  /**
   * Flattens all category lists in category order, headers included. A header's index here is the
   * row position in a single scrolling menu.
   */
  public List<FoodItem> getAllItems() {
    List<FoodItem> items = new ArrayList<>();
    Collection<List<FoodItem>> values = categoryItems.values();
    for (List<FoodItem> it : values) {
      items.addAll(it);
    }
    return items;
  }

  /**
   * Worked example: if the first category has a header plus 3 items, the second category's header
   * is at index 4. Returns -1 when no header carries the category's UUID.
   */
  public int getCateHeaderIndex(FoodCate cate) {
    int index = -1;
    List<FoodItem> items = getAllItems();
    for (int i = 0; i < items.size(); i++) {
      FoodItem item = items.get(i);
      if (MenuItemType.TYPE_HEADER == item.getMenuItemType() &&
          cate.getHeaderUuid().toString().equals(item.getCateUuid().toString())) {
        index = i;
        break;
      }
    }
    return index;
  }

  /**
   * Singles receive the raw Dmpzsd rows, while meal options receive Taste objects built from them.
   * An empty query leaves the existing taste list unchanged.
   */
  private void applyTastes() {
    for (Single single : singles) {
      // 查询单品的口味配置（dmpzsd）
      List<Dmpzsd> dmpzsds = database.getDmpzsdDao().findByXmbh(single.getItem().getXmbh());
      if (dmpzsds.size() > 0) {
        single.setTasteList(dmpzsds);
      }
    }
    // Meals built without child groups have a null list and get no tastes.
    for (Meal meal : meals) {
      List<MealChildGroup> childList = meal.getMealChildGroupList();
      if (childList == null) {
        continue;
      }
      for (MealChildGroup g : childList) {
        List<Tcsd> children = g.getChildList();
        for (Tcsd tcsd : children) {
          // Tastes are looked up by the option's xmbh1, the product it refers to, not by the
          // option row itself.
          List<Dmpzsd> dmpzsds = database.getDmpzsdDao().findByXmbh(tcsd.getXmbh1());
          if (dmpzsds.size() > 0) {
            List<Taste> tasteList = new ArrayList<>();
            for (Dmpzsd dmpzsd : dmpzsds) {
              tasteList.add(new Taste(dmpzsd));
            }
            tcsd.setTasteList(tasteList);
          }
        }
      }
    }
  }

  /**
   * 应用赠送及加价购促销规则
   */
  public void applyMealTimeSchedules() {
    // 记录本次计算时间，用于清除过期的赠送及加价信息
    long now = System.currentTimeMillis();

    // now is the single timestamp stamped on every Single refreshed in this pass; the cleanup loop
    // at the end compares against it.
    List<Mzszjbxx> mzszjbxxes = database.getMzszjbxxDao().getAll();
    LocalDateTime nowTime = NumberGenerator.getInstance().getCurrentTime();
    for (Mzszjbxx mzszjbxx : mzszjbxxes) {
      // plusDays(-1).isBefore(today) holds when ksrq is today or earlier. For example, ksrq on day
      // 10 and today day 10 gives day 9 before day 10, which is true. The jsrq check mirrors this,
      // so both end dates are inclusive, while the kssj/jssj time checks are strict.
      if (mzszjbxx.getKsrq() != null && mzszjbxx.getKsrq().plusDays(-1).isBefore(nowTime.toLocalDate())) {
        // 开始日期不晚于今天
        if (mzszjbxx.getJsrq() != null && mzszjbxx.getJsrq().plusDays(1).isAfter(nowTime.toLocalDate())) {
          // 结束日期不早于今天
          if (mzszjbxx.getKssj() != null && mzszjbxx.getKssj().isBefore(nowTime.toLocalTime())) {
            // 开始时间早于现在
            if (mzszjbxx.getJssj() != null && mzszjbxx.getJssj().isAfter(nowTime.toLocalTime())) {
              // 结束时间晚于现在
              int dayOfWeek = nowTime.getDayOfWeek();
              try {
                // 通过getZ1~getZ7读取星期几是否启用
                Method method = mzszjbxx.getClass().getMethod("getZ" + dayOfWeek);
                Object setting = method.invoke(mzszjbxx);
                if ("1".equals(setting)) {
                  // 今天是可用的促销
                  // 读取构成当前促销的单品（及单品组）项目清单
                  List<Mzszmxxx> mzszmxxxes = database.getMzszmxxxDao().findByBm(mzszjbxx.getBm());
                  // Present rules need jbby1 "1" and jbby3 exactly 1.0. A "1" rule with any other
                  // jbby3 falls through to the "2" check and is ignored.
                  if ("1".equals(mzszjbxx.getJbby1()) &&  // 赠送促销
                      (mzszjbxx.getJbby3() != null && mzszjbxx.getJbby3().floatValue() == 1.0F)
                      ) {
                    List<Jyxmsz> presents = new ArrayList<>();
                    for (Mzszmxxx mzszmxxx : mzszmxxxes) {
                      Jyxmsz item = database.getJyxmszDao().findByXmbh(mzszmxxx.getXmbh());
                      if (item != null) {
                        item.setXsjg(0f);
                        if (mzszmxxx.getSl() != null) {
                          item.setSl(mzszmxxx.getSl());
                        } else {
                          item.setSl(1f);
                        }
                        presents.add(item);
                      }
                    }
                    if (presents.size() > 0) {
                      // !!! 找到其所属的单品，并刷新其赠送信息状态
                      for (Single it : singles) {
                        // Only the first Single whose xmbh matches the promotion's xmbh is
                        // updated; later matches keep their earlier state and are cleared by the
                        // cleanup loop.
                        if (mzszjbxx.getXmbh().equals(it.getItem().getXmbh())) {
                          it.setPresentList(presents);
                          it.setCurrentTimePresent(now);
                          break;
                        }
                      }
                    }
                  } else if ("2".equals(mzszjbxx.getJbby1())) {  // 加价购促销
                    List<Jyxmsz> addPriceList = new ArrayList<>();
                    for (Mzszmxxx mzszmxxx : mzszmxxxes) {
                      Jyxmsz item = database.getJyxmszDao().findByXmbh(mzszmxxx.getXmbh());
                      if (item != null) {
                        // Each add-on product is reloaded from Jyxmsz and given the promotion's
                        // price. A missing quantity defaults to 1.
                        item.setXsjg(mzszmxxx.getXsjg());
                        if (mzszmxxx.getSl() != null) {
                          item.setSl(mzszmxxx.getSl());
                        } else {
                          item.setSl(1f);
                        }
                        addPriceList.add(item);
                      }
                    }
                    if (addPriceList.size() > 0) {
                      // !!! 找到其所属的单品，并刷新其加价信息状态
                      for (Single it : singles) {
                        if (mzszjbxx.getXmbh().equals(it.getItem().getXmbh())) {
                          it.setAddPriceList(addPriceList);
                          it.setCurrentTimeAddPrice(now);
                          break;
                        }
                      }
                    }
                  }
                }
              } catch (Exception e) {
                Log.e("FoodMenu", "computeMzszjbxxAndMzszmxxx: ", e);
              }
            }
          }
        }
      }
    }

    // 清除本次未刷新的赠送及加价信息
    for (Single single : singles) {
      // A Single not matched in this pass still carries an older timestamp, so its present and
      // add-price lists are cleared. A rule that expired since the last call therefore disappears.
      if (now != single.getCurrentTimePresent()) {
        single.setPresentList(null);
      }
      if (now != single.getCurrentTimeAddPrice()) {
        single.setAddPriceList(null);
      }
    }
  }

  /**
   * 应用时段促销规则
   */
  public void applyHourDiscounts() {
    // 记录当前已更新的全集
    List<Single> updatedSingles = new ArrayList<>();

    // 应用CXDMXXX
    List<Cxdmxxx> cardPromotions = database.getCxdmxxxDao().getAll();
    LocalDateTime nowTime = NumberGenerator.getInstance().getCurrentTime();
    for (Cxdmxxx cxdmxxx : cardPromotions) {
      Jyxmsz jyxmsz = database.getJyxmszDao().findByXmbh(cxdmxxx.getXmbh());
      if (jyxmsz != null) {
        // Same inclusive date window and strict time window as applyMealTimeSchedules, checked
        // only when the promoted product still exists in Jyxmsz.
        if (cxdmxxx.getKsrq() != null && cxdmxxx.getKsrq().plusDays(-1).isBefore(nowTime.toLocalDate())) {
          // 开始日期不晚于今天
          if (cxdmxxx.getJsrq() != null && cxdmxxx.getJsrq().plusDays(1).isAfter(nowTime.toLocalDate())) {
            // 结束日期不早于今天
            if (cxdmxxx.getKssj() != null && cxdmxxx.getKssj().isBefore(nowTime.toLocalTime())) {
              // 开始时间早于现在
              if (cxdmxxx.getJssj() != null && cxdmxxx.getJssj().isAfter(nowTime.toLocalTime())) {
                // 结束时间晚于现在
                int dayOfWeek = nowTime.getDayOfWeek();
                try {
                  // 通过getZ1~getZ7读取星期几是否启用
                  Method method = cxdmxxx.getClass().getMethod("getZ" + dayOfWeek);
                  Object setting = method.invoke(cxdmxxx);
                  if ("1".equals(setting)) {
                    // 今天是可用的促销，赠送或折后价
                    for (Single single : singles) {
                      // Only the first matching Single is recorded and changed, because of the
                      // break below.
                      if (Objects.equals(single.getItem().getXmbh(), jyxmsz.getXmbh())) {
                        updatedSingles.add(single);
                        // 如果是赠送动作，价格为0
                        if ("1".equals(cxdmxxx.getBz())) {
                          // The setters run only when the price actually differs, comparing boxed
                          // Float values. A Single already priced at 0 keeps its state untouched
                          // but is still recorded as updated.
                          if (!Objects.equals(single.getHourDiscountPrice(), 0f)) {
                            Log.d("FoodMenu", "computeCxdmxxx: 发现赠送");
                            single.setHourDiscount(true);
                            single.setHourDiscountPrice(0f);
                          }
                        } else {
                          // 否则采用折后价(xsjgzhj)
                          if (!Objects.equals(single.getHourDiscountPrice(), cxdmxxx.getXsjgzhj())) {
                            Log.d("FoodMenu", "computeCxdmxxx: 发现折后价");
                            single.setHourDiscount(true);
                            single.setHourDiscountPrice(cxdmxxx.getXsjgzhj());
                          }
                        }
                        break;
                      }
                    }
                  }
                } catch (Exception e) {
                  Log.e("FoodMenu", "computeCxdmxxx: ", e);
                }
              }
            }
          }
        }
      }
    }

    // 改正不在当前时段促销活动集合的单品的此时段促销状态
    for (Single single : singles) {
      // Singles not matched in this pass lose their hour discount; the flag and price are reset
      // only if the flag was set.
      if (!updatedSingles.contains(single)) {
        if (single.isHourDiscount()) {
          single.setHourDiscount(false);
          single.setHourDiscountPrice(null);
        }
      }
    }
  }

  /**
   * 异步查找单品
   *
   * @param code     单品编码
   * @param callback 查找后回调接口
   */
  public void querySingleAsync(String code, QueryCallback<Single> callback) {
    // Each call starts its own thread; the search reads the shared lists without locking, and the
    // callback returns on the main thread.
    new Thread(() -> findSingle(code, callback)).start();
  }

  private void findSingle(String code, QueryCallback<Single> callback) {
    for (FoodItem item : getAllItems()) {
      FoodImpl food = item.getFood();
      if (food instanceof Single) {
        Single single = (Single) food;
        if (code.equals(single.getItem().getXmbh())) {
          // Searches only the top-level products in the category lists. A Single nested inside
          // SingleAndMeals or a SingleGroup is not found here.
          handler.post(() -> deliverSingle(callback, single));
          return;
        }
      }
    }
    handler.post(() -> deliverNullSingle(callback));
  }

  private static void deliverSingle(QueryCallback<Single> callback, Single single) {
    callback.onQueryEnd(single);
  }

  private static void deliverNullSingle(QueryCallback<Single> callback) {
    callback.onQueryEnd(null);
  }

  /**
   * 异步查找单品和套餐
   *
   * @param code     单品编码
   * @param callback 查找后回调接口
   */
  public void querySingleAndMealsAsync(String code, QueryCallback<SingleAndMeals> callback) {
    new Thread(() -> findSingleAndMeals(code, callback)).start();
  }

  private void findSingleAndMeals(String code, QueryCallback<SingleAndMeals> callback) {
    // Matches on the code of the inner Single; only RECOMMEND mode produces SingleAndMeals, so
    // other modes always deliver null.
    for (FoodItem item : getAllItems()) {
      FoodImpl food = item.getFood();
      if (food instanceof SingleAndMeals) {
        SingleAndMeals singleAndMeals = (SingleAndMeals) food;
        if (code.equals(singleAndMeals.getSingle().getItem().getXmbh())) {
          handler.post(() -> deliverSingleAndMeals(callback, singleAndMeals));
          return;
        }
      }
    }
    handler.post(() -> deliverNullSingleAndMeals(callback));
  }

  private static void deliverSingleAndMeals(QueryCallback<SingleAndMeals> callback, SingleAndMeals singleAndMeals) {
    callback.onQueryEnd(singleAndMeals);
  }

  private static void deliverNullSingleAndMeals(QueryCallback<SingleAndMeals> callback) {
    callback.onQueryEnd(null);
  }

  /**
   * 异步查找套餐
   *
   * @param code     套餐主项项目编码
   * @param callback 查找后回调接口
   */
  public void queryMealAsync(String code, QueryCallback<Meal> callback) {
    new Thread(() -> findMeal(code, callback)).start();
  }

  private void findMeal(String code, QueryCallback<Meal> callback) {
    // Matches the main row's xmbh1, the main product's code, against code; the first matching meal
    // wins.
    for (Meal meal : meals) {
      if (meal.getMainTcsd().getXmbh1().equals(code)) {
        handler.post(() -> deliverMeal(callback, meal));
        return;
      }
    }
    handler.post(() -> deliverNullMeal(callback));
  }

  private static void deliverMeal(QueryCallback<Meal> callback, Meal meal) {
    callback.onQueryEnd(meal);
  }

  private static void deliverNullMeal(QueryCallback<Meal> callback) {
    callback.onQueryEnd(null);
  }

  /**
   * 异步查找单品组
   *
   * @param no       单品组编号
   * @param callback 查找后回调接口
   */
  public void querySingleGroupAsync(String no, QueryCallback<SingleGroup> callback) {
    new Thread(() -> findSingleGroup(no, callback)).start();
  }

  private void findSingleGroup(String no, QueryCallback<SingleGroup> callback) {
    // Compared with equals on getNo(), so a null no throws on the background thread instead of
    // delivering null.
    for (SingleGroup group : singleGroups) {
      if (group.getNo().equals(no)) {
        handler.post(() -> deliverSingleGroup(callback, group));
        return;
      }
    }
    handler.post(() -> deliverNullGroup(callback));
  }

  private static void deliverSingleGroup(QueryCallback<SingleGroup> callback, SingleGroup group) {
    callback.onQueryEnd(group);
  }

  private static void deliverNullGroup(QueryCallback<SingleGroup> callback) {
    callback.onQueryEnd(null);
  }
}
