/*
 * Wraps the Landi MasterController singleton in static helpers for binding to and releasing the
 * terminal service. Each bind variant binds first and then calls applyFullUpdates. When
 * updateEnabled is set, that method asks UpdateChecker for full update packages and applies them
 * under this app's package name. Exceptions from binding reach the caller, while any failure
 * during the update step is printed and swallowed. Unbinding and removal pass straight through to
 * the controller.
 */
package terminal.service;

import android.content.Context;

import com.landicorp.android.eptapi.dependence.UpdateInfo;
import com.landicorp.android.eptapi.dependence.UpdateChecker;
import com.landicorp.android.eptapi.exception.ReloginException;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.exception.ServiceOccupiedException;
import com.landicorp.android.eptapi.exception.UnsupportMultiProcess;
import com.landicorp.android.eptapi.service.MasterController;

import java.util.List;

public class TerminalServiceHelper {

    /**
     * Gate for applyFullUpdates; while false, that method returns before touching UpdateChecker.
     */
    private static boolean updateEnabled;

    /**
     * 构造函数私有化
     */
    private TerminalServiceHelper() {

    }

    /**
     * 应用全量更新包
     *
     * @param ctx
     */
    private static void applyFullUpdates(Context ctx) {
        if (!updateEnabled) {
            return;
        }

        UpdateChecker uc = UpdateChecker.getInstance();
        try {
            // The checker must be initialised with a Context before it can report update infos.
            uc.init(ctx);

            List<UpdateInfo> toUpdate = uc.getFullUpdateInfos();
            // A null or empty list means nothing needs applying, so the controller is not called.
            if (toUpdate != null && !toUpdate.isEmpty()) {
                // Taken from the application context, so updates target this app's package
                // whichever Context the caller passed.
                String applicationId = ctx.getApplicationContext().getPackageName();
                MasterController.getInstance().applyUpdates(applicationId, toUpdate);
            }
        } catch (Exception e) {
            // Swallowed so that a failed update never turns an already successful bind into an
            // error for the caller.
            e.printStackTrace();
        }
    }

    /**
     * 获取绑定服务
     *
     * @param ctx
     * @throws ServiceOccupiedException
     * @throws ReloginException
     * @throws UnsupportMultiProcess
     * @throws RequestException
     */
    public static void bindService(Context ctx) throws ServiceOccupiedException,
            ReloginException, UnsupportMultiProcess, RequestException {
        MasterController.getInstance().bindService(ctx);
        // Runs only after bindService returns normally; if binding throws, no update is attempted.
        applyFullUpdates(ctx);
    }

    /**
     * 获取绑定服务
     *
     * @param ctx
     * @param serviceId
     * @throws ServiceOccupiedException
     * @throws ReloginException
     * @throws UnsupportMultiProcess
     * @throws RequestException
     */
    public static void bindServiceWithId(Context ctx,
                                         String serviceId) throws ServiceOccupiedException, ReloginException,
            UnsupportMultiProcess, RequestException {
        MasterController.getInstance().bindServiceWithId(ctx, serviceId);
        // Same order as bindService: bind by service id, then try updates.
        applyFullUpdates(ctx);
    }

    /**
     * 获取绑定服务的详细信息
     *
     * @param ctx
     * @param serviceId
     * @param ids
     * @throws ServiceOccupiedException
     * @throws ReloginException
     * @throws UnsupportMultiProcess
     * @throws RequestException
     */
    public static void bindServiceWithIdAndIds(Context ctx, String serviceId, String[] ids)
            throws ServiceOccupiedException,
            ReloginException, UnsupportMultiProcess, RequestException {
        MasterController.getInstance().bindServiceWithIdAndIds(ctx, serviceId,
                ids);
        // Updates are attempted only after the id-and-ids bind completes without throwing.
        applyFullUpdates(ctx);
    }

    /**
     * 请求设备Id获取绑定服务器详情的方法
     *
     * @param ctx
     * @param ids
     * @throws ServiceOccupiedException
     * @throws ReloginException
     * @throws UnsupportMultiProcess
     * @throws RequestException
     */
    public static void bindServiceWithIds(Context ctx,
                                          String ids[]) throws ServiceOccupiedException, ReloginException,
            UnsupportMultiProcess, RequestException {
        MasterController.getInstance().bindServiceWithIds(ctx, ids);
        // Follows the same bind-then-update order as the other bind helpers.
        applyFullUpdates(ctx);
    }

    /**
     * 解绑服务器的方法
     */
    public static void unbindService() {
        // Unlike the bind helpers, this does not run applyFullUpdates.
        MasterController.getInstance().unbindService();
    }

    /**
     * 移除服务器详情方法
     *
     * @param serviceId
     */
    public static void removeService(String serviceId) {
        MasterController.getInstance().removeService(serviceId);

    }
}
