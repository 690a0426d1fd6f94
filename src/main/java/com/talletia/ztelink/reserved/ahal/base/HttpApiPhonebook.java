/*
 * Declares the phonebook requests a device-specific subclass must supply, each returning a loopj
 * RequestHandle and reporting through a RespHandler, and adds one shared polling loop for write
 * operations. Every save and delete call takes a StatusCheckHandler, which startCheckPhoneState
 * can hand to its loop. The loop creates a private single-thread executor, and each tick calls
 * checkPhoneBookState, which issues checkPbWriteStatus and reads pbm_write_flag from the reply.
 * The executor is the only state the tick and the reply callback share: shutting it down both
 * stops polling and makes later replies be dropped.
 */
package com.talletia.ztelink.reserved.ahal.base;

import com.loopj.android.http.RequestHandle;
import com.talletia.ztelink.reserved.ahal.bean.PbDeviceCapacity;
import com.talletia.ztelink.reserved.ahal.bean.PbList;
import com.talletia.ztelink.reserved.ahal.bean.PbReady;
import com.talletia.ztelink.reserved.ahal.bean.PbSimCapacity;
import com.talletia.ztelink.reserved.ahal.bean.PbStatus;
import com.talletia.ztelink.reserved.ahal.data.Location;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.httptransfer.StatusCheckHandler;

import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class HttpApiPhonebook extends AbstractHttpApiBase {

    /**
     * Maps the two constants to the numeric codes 129 and 145 and back; no constant reaches
     * getValue's default branch, and a null type makes the switch throw NullPointerException.
     */
    enum PHONE_NUMBER_TYPE {
        WITHOUT_PLUS,
        WITH_PLUS;

        public static int getValue(PHONE_NUMBER_TYPE type) throws Exception {
            switch (type) {
                case WITHOUT_PLUS:return 129;
                case WITH_PLUS:return 145;
                default:
                    throw new Exception("Not implement");
            }
        }

        /**
         * Parses only the exact decimal text of a code: "145" gives WITH_PLUS, whose getValue
         * returns 145, while "0145", " 145" or any other text throws, and a null string throws
         * NullPointerException from the string switch.
         */
        public static PHONE_NUMBER_TYPE fromStringValue(String v) throws Exception {
            switch (v) {
                case "129":
                    return WITHOUT_PLUS;
                case "145":
                    return WITH_PLUS;
                default:
                    throw new Exception("Not implement");
            }
        }
    }
    protected HttpApiPhonebook() {
    }

    public abstract RequestHandle getSimPBCapacityInfo(RespHandler<PbSimCapacity> respHandler);

    public abstract boolean isSupportPhoneBook();

    public abstract RequestHandle getDevPBCapacityInfo(RespHandler<PbDeviceCapacity> respHandler);

    public abstract RequestHandle checkPbIsReady(RespHandler<PbReady> respHandler);

    public abstract RequestHandle checkPbWriteStatus(RespHandler<PbStatus> respHandler);

    public abstract RequestHandle getPBList(int page, RespHandler<PbList> respHandler);

    /**
     * Unlike saveSimContact, takes home and office numbers, email and group besides the name and
     * mobile number; both take a Location and an id.
     */
    public abstract RequestHandle saveNativeContact(Location location, String name, String mobileNumber, long id, String homeNumber, String officeNumber, String email, String group, StatusCheckHandler<PbStatus> statusCheckHandler);

    public abstract RequestHandle saveSimContact(Location location, String name, String mobileNumber, long id, StatusCheckHandler<PbStatus> statusCheckHandler);

    public abstract RequestHandle deleteAllPhoneNumber(Location location, StatusCheckHandler<PbStatus> statusCheckHandler);

    public abstract RequestHandle deletePhoneNumberById(List<Long> ids, StatusCheckHandler<PbStatus> statusCheckHandler);

    public abstract RequestHandle deletePhoneNumberByGroup(String group, StatusCheckHandler<PbStatus> statusCheckHandler);


    /**
     * Polls the write status right away and then every second on a new single-thread executor.
     * Only checkPhoneBookState shuts it down, so a final status or a failure must arrive or the
     * thread keeps polling.
     */
    protected void startCheckPhoneState(final StatusCheckHandler<PbStatus> handler) {
        // A fresh executor per call, so each write check polls on its own thread and stopping one
        // never affects another.
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

        // An initial delay of 0 runs the first check at once; with a fixed delay, each next tick
        // starts one second after the previous run returns, and if run ever throws, later ticks
        // are suppressed.
        executor.scheduleWithFixedDelay(new TimerTask() {
            @Override
            public void run() {
                checkPhoneBookState(executor, handler);
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Handles one poll: 1 to 5 and 20 leave the executor running for the next tick, and every
     * other flag shuts it down and reports the status once. A failed request also shuts it down
     * and is reported once. Replies that arrive after the shutdown are ignored.
     */
    protected void checkPhoneBookState(final ScheduledExecutorService e,
                         final RespHandler<PbStatus> handler) {
        checkPbWriteStatus(new RespHandler<PbStatus>() {

            @SuppressWarnings("fallthrough")
            @Override
            public void onSuccess(PbStatus resp) {
                if (e.isShutdown()) {
                    return;
                }
                // Example: flag 3 returns with the executor still running, so the next tick polls
                // again; flag 7, 99 or an unlisted value such as 42 stops the executor and passes
                // this reply to handler.
                switch (resp.getPbm_write_flag()) {
                case 0:
                case 6:
                case 7:
                case 8:
                    // Shutdown comes before the callback, so any reply handled after this point
                    // finds isShutdown true and is dropped, even while handler is still running.
                    e.shutdown();
                    handler.onSuccess(resp);
                    break;
                case 99:
                    e.shutdown();
                    handler.onSuccess(resp);
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    return;
                // This break and the return above have the same effect: onSuccess ends without
                // stopping the executor.
                case 20:
                    break;
                default:
                    e.shutdown();
                    handler.onSuccess(resp);
                    break;
                }

            }

            @Override
            public void onFailure(int errorCode) {
                if (e.isShutdown()) {
                    return;
                }
                // There is no retry: the first failed poll ends the loop with its error code.
                e.shutdown();
                handler.onFailure(errorCode);
            }

        });
    }
}
