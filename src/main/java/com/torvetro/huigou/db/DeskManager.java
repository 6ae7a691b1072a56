/*
 * Keeps an in-memory model of desks grouped by parent code. loadDesks rebuilds the groups and a
 * flat desk list from the Jycssz table, and updateDeskStatus later matches status records to those
 * desks by csbh. Status changes are applied on the main thread through a Handler. loadDesks must
 * have run first, or there are no desks to update.
 */
package com.torvetro.huigou.db;

import android.os.Handler;
import android.os.Looper;

import com.torvetro.huigou.bean.Desk;
import com.torvetro.huigou.bean.DeskGroup;
import com.torvetro.huigou.bean.DeskStatus;
import com.torvetro.huigou.db.entry.Jycssz;

import java.util.ArrayList;
import java.util.List;

public class DeskManager {
	
	private static DeskManager sInstance;
	
	public static DeskManager getInstance() {
		if(sInstance == null) {
			sInstance = new DeskManager();
		}
		return sInstance;
	}
	
	/**
	 * Filled by loadDesks. The getters return these same list objects, so callers see each clear
	 * and refill.
	 */
	private List<DeskGroup> deskGroups;
	private List<Desk> desks;
	private Handler handler;
	public DeskManager() {
		deskGroups = new ArrayList<>();
		desks = new ArrayList<>();
		handler = new Handler(Looper.getMainLooper());
	}
	
	public void loadDesks(){
		deskGroups.clear();
		desks.clear();
		AppDatabase db = AppDatabase.getInstance();
		// This local deskGroups shadows the field, so the field is reached as this.deskGroups.
		List<Jycssz> deskGroups = db.getJycsszDao().getAll();
		// When the table has no rows, no groups and no 全部 entry are produced.
		if(deskGroups.size() == 0){
			 this.deskGroups.clear();
		}else {
			for (Jycssz group : deskGroups) {
				List<Jycssz> deskRows = db.getJycsszDao().getByParentCode(group.getCsbh());
				// A row becomes a group only if getByParentCode returns at least one row for its
				// csbh.
				if (deskRows.size() > 0) {
					List<Desk> deskList = new ArrayList<>();
					for (Jycssz item : deskRows) {
						deskList.add(new Desk(item));
					}
					desks.addAll(deskList);
					DeskGroup deskGroup = new DeskGroup(group.getCsbh(), group.getCsmc(), deskList);
					this.deskGroups.add(deskGroup);
				}

			}
			// The 全部 group is built after every desk has been added, and is inserted at index 0 so
			// it comes first.
			DeskGroup allDesks = new DeskGroup(true, null,"全部", desks);
			this.deskGroups.add(0, allDesks);
		}
		

	}
	
	public void updateDeskStatus(List<DeskStatus> items){
		for (Desk desk : desks) {
			List<DeskStatus> statusList = new ArrayList<>();
			for (DeskStatus item : items) {
				if(desk.getJycssz().getCsbh().equals(item.getCsbh())){
					statusList.add(item);
				}
			}
			// containsAll in both directions compares the lists as sets using DeskStatus.equals,
			// ignoring order and repeats. For example, a desk with csbh A01 and items [A01/s1,
			// B02/s2] yields [s1]. If that desk currently holds [], the lists differ and an update
			// is posted.
			if(!desk.getDeskStatusList().containsAll(statusList) || !statusList.containsAll(desk.getDeskStatusList())){
				// 在handler中调用，确保是在主线程中更新数据
				handler.post(() -> {
					desk.getDeskStatusList().clear();
					desk.getDeskStatusList().addAll(statusList);
					desk.setDataChanged();
				});
			}
		}
	}

	public List<DeskGroup> getDeskGroups() {
		return deskGroups;
	}

	public List<Desk> getDesks() {
		return desks;
	}
}
