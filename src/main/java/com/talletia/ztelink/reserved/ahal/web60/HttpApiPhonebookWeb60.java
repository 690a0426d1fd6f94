/*
 * Builds the phonebook requests: adding SIM or device contacts, deleting by id list, group or
 * location, reading capacities and the contact list, and checking readiness and write status. Read
 * methods pass the caller's RespHandler straight to the inherited sendRequest. The five write
 * methods instead wrap their StatusCheckHandler in PhonebookHandler. It forwards the immediate
 * reply and, only when that reply reports success, starts the inherited startCheckPhoneState
 * follow-up on the same handler. getInstance hands out one lazily created shared instance.
 */
package com.talletia.ztelink.reserved.ahal.web60;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.talletia.ztelink.reserved.ahal.base.HttpApiPhonebook;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.PbDeviceCapacity;
import com.talletia.ztelink.reserved.ahal.bean.PbList;
import com.talletia.ztelink.reserved.ahal.bean.PbReady;
import com.talletia.ztelink.reserved.ahal.bean.PbSimCapacity;
import com.talletia.ztelink.reserved.ahal.bean.PbStatus;
import com.talletia.ztelink.reserved.ahal.data.Location;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.httptransfer.StatusCheckHandler;
import com.talletia.ztelink.reserved.utils.StringUtils;

import java.util.List;

/**
 * The implementations of Phonebook on Web platform
 *
 */
public class HttpApiPhonebookWeb60 extends HttpApiPhonebook {


	private static HttpApiPhonebookWeb60 _instance;

	public static synchronized HttpApiPhonebook getInstance() {
		if (_instance == null) {
			_instance = new HttpApiPhonebookWeb60();
		}
		return _instance;
	}

	@Override
	public RequestHandle saveSimContact(Location location, String name,
			String mobileNumber, long id, StatusCheckHandler<PbStatus> handler) {
		// Because of the wrapper, a successful add also starts the status follow-up, not just the
		// send result.
		PhonebookHandler _handler = new PhonebookHandler(handler);
		RequestParams params = new RequestParams();
		params.add("goformId", "PBM_CONTACT_ADD");
		params.add("location", location.getValue());
		params.add("name", name);
		params.add("mobilephone_num", mobileNumber);
		// The id goes under edit_index here, whereas saveNativeContact sends it as add_index_pc.
		params.add("edit_index", String.valueOf(id));
		return sendRequest("/goform/goform_set_cmd_process", params, _handler);
	}

	@Override
	public RequestHandle saveNativeContact(Location location, String name,
			String mobileNumber, long id, String homeNumber,
			String officeNumber, String email, String group,
			StatusCheckHandler<PbStatus> handler) {
		PhonebookHandler _handler = new PhonebookHandler(handler);
		RequestParams params = new RequestParams();
		params.add("goformId", "PBM_CONTACT_ADD");
		params.add("location", location.getValue());
		params.add("name", name);
		params.add("mobilephone_num", mobileNumber);
		// Device contacts send the id under add_index_pc. They also carry home, office, email and
		// group fields that SIM contacts do not send.
		params.add("add_index_pc", String.valueOf(id));
		params.add("homephone_num", homeNumber);
		params.add("officephone_num", officeNumber);
		params.add("email", email);
		params.add("groupchoose", group);
		return sendRequest("/goform/goform_set_cmd_process", params, _handler);
	}

	@Override
	public RequestHandle deletePhoneNumberById(List<Long> idList, StatusCheckHandler<PbStatus> handler) {
		PhonebookHandler _handler = new PhonebookHandler(handler);
		RequestParams params = new RequestParams();
		params.add("goformId", "PBM_CONTACT_DEL");
		params.add("del_option", "delete_num");
		// StringUtils.ListToString joins the ids into one delete_id value, with a comma as the
		// separator.
		params.add("delete_id", StringUtils.ListToString(idList, ','));
		return sendRequest("/goform/goform_set_cmd_process", params, _handler);
	}

	@Override
	public RequestHandle deletePhoneNumberByGroup(String group, StatusCheckHandler<PbStatus> handler) {
		PhonebookHandler _handler = new PhonebookHandler(handler);
		RequestParams params = new RequestParams();
		params.add("goformId", "PBM_CONTACT_DEL");
		params.add("del_option", "delete_all_by_group");
		// The location is fixed here, unlike deleteAllPhoneNumber, which takes it from its
		// argument.
		params.add("del_all_location","3");
		params.add("del_group", group);
		return sendRequest("/goform/goform_set_cmd_process", params,
				_handler);
	}

	@Override
	public RequestHandle deleteAllPhoneNumber(Location location, StatusCheckHandler<PbStatus> handler) {
		PhonebookHandler _handler = new PhonebookHandler(handler);
		RequestParams params = new RequestParams();
		params.add("goformId", "PBM_CONTACT_DEL");
		params.add("del_option", "delete_all");
		params.add("del_all_location", location.getValue());
		return sendRequest("/goform/goform_set_cmd_process", params,
				_handler);
	}


	@Override
	public RequestHandle getSimPBCapacityInfo(RespHandler<PbSimCapacity> handler) {
		RequestParams requestParams = new RequestParams();
		requestParams.add("cmd", "pbm_capacity_info");
		// Same cmd as getDevPBCapacityInfo; only pbm_location differs, pbm_sim here against
		// pbm_native there.
		requestParams.add("pbm_location", "pbm_sim");

		return sendRequest("/goform/goform_get_cmd_process", requestParams, handler);
	}

	@Override
	public RequestHandle getDevPBCapacityInfo(RespHandler<PbDeviceCapacity> handler) {
		RequestParams requestParams = new RequestParams();
		requestParams.add("cmd", "pbm_capacity_info");
		requestParams.add("pbm_location", "pbm_native");
		return sendRequest("/goform/goform_get_cmd_process", requestParams, handler);
	}


	@Override
	public RequestHandle getPBList(int dataPerPage, RespHandler<PbList> handler) {
		RequestParams requestParams = new RequestParams();
		requestParams.add("cmd", "pbm_data_total");
		// Always asks for page 0 of Location.All, sorted ascending by name, so only dataPerPage
		// changes between calls.
		requestParams.add("mem_store", Location.All.getValue());
		requestParams.add("page", "0");
		requestParams.add("data_per_page", String.valueOf(dataPerPage));
		requestParams.add("isAsc", "true");
		requestParams.add("orderBy", "name");

		return sendRequest("/goform/goform_get_cmd_process", requestParams, handler);
	}

	@Override
	public RequestHandle checkPbIsReady(RespHandler<PbReady> handler) {
		// checkPbIsReady and checkPbWriteStatus send nothing of their own; doHttpQuery works from
		// the handler alone.
		return doHttpQuery(handler);
	}


	@Override
	public RequestHandle checkPbWriteStatus(RespHandler<PbStatus> handler) {
		return doHttpQuery(handler);
	}

	@Override
	public boolean isSupportPhoneBook() {
		// A constant true for this platform, independent of any device reply.
		return true;
	}

	/**
	 * Adapts a StatusCheckHandler to the RespHandler<CommonResult> that sendRequest takes. As an
	 * inner class, it can call startCheckPhoneState on the enclosing instance.
	 */
	private class PhonebookHandler extends
			RespHandler<CommonResult> {
		private StatusCheckHandler<PbStatus> _handler;

		private PhonebookHandler(StatusCheckHandler<PbStatus> handler) {
			this._handler = handler;
		}

		@Override
		public void onSuccess(CommonResult data) {
			// The send result is always reported first. The status check starts only when the
			// result reports success, so an unsuccessful CommonResult ends with onSendSuccess
			// alone.
			_handler.onSendSuccess(data);
			if (data.isSuccess()) {
				startCheckPhoneState(_handler);
			}
		}

		@Override
		public void onFailure(int errorCode) {
			// Failures skip the status check and pass only the error code on.
			_handler.onFailure(errorCode);
		}
	}
}
