/*
 * Serves phone-book and marked-number requests for the SDK through one lazily created shared
 * instance. Phone-book entries come from the HTTP phone-book API module and are converted from
 * PbItem to Phonebook before reaching the caller. Marked numbers live in a local SQLite database,
 * and each load, insert or remove runs through MarkNumberHelper on its own new thread.
 */
package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.phonebook.Phonebook;
import com.talletia.ztelink.bean.phonebook.data.MarkNumberType;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase.ApiModule;
import com.talletia.ztelink.reserved.ahal.base.HttpApiPhonebook;
import com.talletia.ztelink.reserved.ahal.bean.PbItem;
import com.talletia.ztelink.reserved.ahal.bean.PbList;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.SdkManager;
import com.talletia.ztelink.reserved.manager.interfaces.PhonebookManagerInterface;
import com.talletia.ztelink.reserved.utils.MarkNumberHelper;
import com.talletia.ztelink.reserved.utils.SQLiteHelper;

import java.util.ArrayList;
import java.util.List;

public class PhonebookManagerImplement implements PhonebookManagerInterface {

	private static PhonebookManagerImplement instance;

	private PhonebookManagerImplement() {
		// The database opens with two tables of the same layout, BlockMarkNumber and
		// NotifyMarkNumber. The context is read from SdkManager at first construction, so whatever
		// context it holds then is kept for the singleton's lifetime.
		sqliteHelper = new SQLiteHelper(SdkManager.getInstance().getApplicationContext(), "zteSdk.db", new String[] {
				"BlockMarkNumber", "NotifyMarkNumber" }, new String[] { "id integer primary key autoincrement, number varchar(256)",
				"id integer primary key autoincrement, number varchar(256)" }, 1);
	}

	/**
	 * Synchronized so that two threads racing on the first call cannot build two helpers over the
	 * same database file.
	 */
	public static synchronized PhonebookManagerImplement getInstance() {
		
		if(instance == null){
			instance = new PhonebookManagerImplement();
		}
		return instance;
	}

	@Override
	public void getPhonebooks(final CallbackInterface handler) {
		// Only success is overridden here; the callback is also passed to the RespHandler
		// constructor.
		RespHandler<PbList> responseHandler = new RespHandler<PbList>(handler) {

			@Override
			public void onSuccess(PbList response) {

				List<Phonebook> phonebooks = transPhonebooks(response);
				handler.operateSuccess(phonebooks);
			}
		};

		HttpApiPhonebook api = (HttpApiPhonebook) AhalFactoryBase.getInstance().getApiModule(ApiModule.Phonebook);
		// 1000 is passed unchanged as the API's first argument.
		api.getPBList(1000, responseHandler);
	}

	@Override
	public void getMarkNumber(final MarkNumberType type, final CallbackInterface callback) {
		// A fresh thread per call keeps database work off the caller's thread. The callback
		// therefore fires on this worker thread.
		Thread workThread = new Thread(new Runnable() {
			public void run() {
				List<String> list = MarkNumberHelper.loadNumberData(sqliteHelper, type);
				callback.operateSuccess(list);
			}
		});
		workThread.start();
	}

	@Override
	public void addMarkNumber(final MarkNumberType type, final String number, final CallbackInterface callback) {
		Thread workThread = new Thread(new Runnable() {
			public void run() {
				MarkNumberHelper.insertData(sqliteHelper, number, type);
				// Reports true once insertData returns, without checking anything that call might
				// report.
				callback.operateSuccess(new Result(true));
			}
		});
		workThread.start();
	}

	@Override
	public void removeMarkNumber(final MarkNumberType type, final String number, final CallbackInterface callback) {
		Thread workThread = new Thread(new Runnable() {
			public void run() {
				MarkNumberHelper.removeData(sqliteHelper, number, type);
				callback.operateSuccess(new Result(true));
			}
		});
		workThread.start();
	}

	/**
	 * Copies only the id, number and name of each item, keeping the response order; an empty data
	 * list gives an empty result.
	 */
	private List<Phonebook> transPhonebooks(PbList response) {

		List<Phonebook> results = new ArrayList<Phonebook>();

		List<PbItem> data = response.getPbm_data();

		for (PbItem item : data) {
			Phonebook p = new Phonebook();

			p.setId(item.getPbm_id());
			p.setNumber(item.getPbm_number());
			p.setName(item.getPbm_name());

			results.add(p);
		}

		return results;
	}
	/**
	 * Assigned once in the constructor and shared by every worker thread the mark-number methods
	 * start.
	 */
	private SQLiteHelper sqliteHelper;
	
}
