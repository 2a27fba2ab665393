/*
 * Logs a member in through two chained requests: the first, encrypted with AesHelper.getKey(),
 * fetches a secret key, and the second encrypts the member's uid or user number with that key and
 * calls the login endpoint. requestMemberLogin runs the chain on the io scheduler and reports on
 * the main thread. ReturnCodeChecker and MemberInfoExtractor turn a bad return_code or missing
 * data into KResultException, so every failure reaches one error consumer. queryMemberByCode runs
 * first when only a typed code is known: it searches members with a "like" match and, through
 * MemberChoiceConsumer, either opens a choice dialog or calls requestMemberLogin.
 */
package com.quarinex.pos.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import pos.api.PosApiService
import com.quarinex.basic.app.UVBaseApplication
import com.quarinex.basic.base.jetpack.BaseViewModel
import com.quarinex.basic.network.exception.KResultException
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.model.BaseDataEntity7
import com.quarinex.pos.dialog.PosMemberChoiceDialog
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.model.MemberLoginInfoByName
import com.quarinex.pos.model.PosGetCryptInfoModel
import com.quarinex.pos.model.PosMemberLoginModel
import config.ApiPaths
import crypto.AesHelper
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import network.ServiceFactory

/**
 * 会员登陆Presenter
 * 
 * 提供会员登录的核心业务逻辑：
 * 1. 根据用户编号或UID调用API验证会员身份
 * 2. 处理登录过程中的错误和状态返回
 */
open class MemberLoginPresenter : BaseViewModel() {

    // Pos API客户端，用于调用会员查询和登录相关接口
    private val api: PosApiService = ServiceFactory.createService(PosApiService::class.java)

    /**
     * 请求会员登录。
     * 
     * 流程：
     * 1. 验证参数有效性（用户编号和UID不能都为空，排除非会员）
     * 2. 调用API获取加密密钥（getCryptInfo接口）
     * 3. 使用密钥对请求数据进行AES加密
     * 4. 使用加密数据调用登录API（memberLogin接口）
     * 5. 解析响应获取会员信息或错误提示
     * 
     * @param userNo 会员号
     * @param uid 会员UID（优先使用）
     * @param success 登录成功回调，返回会员登录信息
     * @param fail 登录失败回调，返回错误信息
     */
    @SuppressLint("CheckResult")
    fun requestMemberLogin(userNo: String?, uid: String?, success: (MemberLoginInfo) -> Unit, fail: ((String) -> Unit)?) {
        // 参数验证：会员号和UID不能都为空
        if (TextUtils.isEmpty(userNo) && TextUtils.isEmpty(uid)) {
            // Both checks return before any network call and hide the loading progress first.
            hideLoadingProgress()
            // fail is optional, and when it is null this early exit ends without any message,
            // unlike the subscribe callbacks below, which fall back to a toast.
            if (fail != null) {
                fail("会员id为空")
            }
            return
        }

        // UID以9开头且长度为9的视为非会员，不允许登录
        if (uid?.startsWith("9")?.and(uid?.length==9) == true) {
            // Reached only for a non-null uid of exactly nine characters starting with "9", e.g.
            // "912345678"; "91234567" or "812345678" pass, and a null uid makes the safe-call
            // chain null, which == true treats as false.
            hideLoadingProgress()
            if (fail != null) {
                fail("非会员")
            }
            return
        }

        // 生成加密初始向量
        val iv = AesHelper.generateIv()
        // 构建API请求参数：版本号、平台编号、IV、加密数据
        val d1: MutableMap<String, String> = mutableMapOf(
            "crptVersion" to "0",
            "_platform_num" to LoginSessionCache.getInstance().platformNum,
            "iv" to AesHelper.encodeIv(iv),
            "data" to AesHelper.encrypt(AesHelper.getKey(), iv, "_platform_num=${LoginSessionCache.getInstance().platformNum}&crptVersion=0")
        )

        // 第一步：获取加密密钥
        api.getCryptInfo(ApiPaths.GET_CRYPT_INFO, d1)
                // 第二步：使用获取的密钥对登录数据进行加密
                .flatMap(Function<PosGetCryptInfoModel, ObservableSource<out PosMemberLoginModel>> label@{
                    // 检查密钥是否获取成功
                    if (TextUtils.isEmpty(it.secretkey)) {
                        // Throwing inside flatMap stops the chain before any login request and
                        // hands the server's code and message to the error consumer.
                        throw KResultException(it.code, it.message)
                    }
                    // 构建加密数据：优先使用UID，其次使用会员号
                    val data: String
                    // uid wins whenever it is non-empty; when this branch is skipped, the opening
                    // check guarantees userNo is non-empty.
                    if(!TextUtils.isEmpty(uid)){
                        data = "_platform_num=${LoginSessionCache.getInstance().platformNum}&crptVersion=0&uid=${uid}"
                    } else {
                        // d1 is changed in place: its data entry, first encrypted with
                        // AesHelper.getKey(), is replaced by this payload encrypted with the
                        // fetched secretkey and the same iv, while crptVersion, _platform_num and
                        // iv are sent again unchanged.
                        data = "_platform_num=${LoginSessionCache.getInstance().platformNum}&crptVersion=0&user_no=${userNo}"
                    }
                    // 使用获取的密钥加密登录数据
                    d1.put("data", AesHelper.encrypt(it.secretkey, iv, data))
                    // 第三步：调用登录API
                    return@label api.memberLogin(ApiPaths.MEMBER_LOGIN, d1)
                })
                // 验证返回码是否正常
                .filter(ReturnCodeChecker)
                // 提取会员信息数据
                .map(MemberInfoExtractor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Consumer<MemberLoginInfo?> {
                    // observeOn puts this on the main thread, so the callbacks and toasts can
                    // touch the UI.
                    override fun accept(t: MemberLoginInfo?) {
                        hideLoadingProgress()
                        // 回调返回登录结果
                        if (t != null) {
                            success(t)
                        } else {
                            if (fail != null) {
                                fail("未获取到会员信息")
                            } else {
                                showToast("未获取到会员信息")
                            }
                        }
                    }

                }, object: Consumer<Throwable> {
                    // Collects network errors, a missing secretkey, a non-"0" return_code and
                    // missing data; a throwable without a message gives fail an empty string.
                    override fun accept(t: Throwable) {
                        hideLoadingProgress()
                        if (fail != null) {
                            fail(t.message ?: "")
                        } else {
                            showToast(t.message)
                        }
                    }
                })
    }

    /**
     * 根据会员编码查询会员信息。
     * 
     * 流程：
     * 1. 首先调用模糊查询API（queryMemberList）根据编码搜索会员列表
     * 2. 如果找到多个会员，显示选择对话框让用户选择
     * 3. 否则直接请求登录（优先使用查到的首个会员的UID）
     * 4. 如果查询失败，直接使用原编码作为会员号进行登录
     * 
     * @param code 会员编码
     * @param success 登录成功回调
     * @param fail 登录失败回调
     */
    @SuppressLint("CheckResult")
    fun queryMemberByCode(code: String, success: (MemberLoginInfo) -> Unit, fail: ((String) -> Unit)?) {
        // The progress shown here is hidden by requestMemberLogin on each of its exits, or by
        // MemberChoiceConsumer before the choice dialog; if the search itself fails, the code is
        // retried as a user number with no uid.
        showLoadingProgress(null)
        
        // 第一步：根据编码查询会员列表（模糊匹配）
        api.getMemberByName(ApiPaths.QUERY_MEMBER, code, "like")
            .compose(handleEverythingResult(false))
        .subscribe(object: MemberChoiceConsumer(success, fail, code) {}, Consumer<Throwable> {
            // 查询失败：直接使用原编码作为会员号进行登录
            requestMemberLogin(code, null, success, fail)
        })
    }

    /** 返回码校验：将业务码非0转为异常 */
    private object ReturnCodeChecker : Predicate<PosMemberLoginModel> {
        /**
         * Throwing, not returning false, keeps a rejected login from being silently dropped: the
         * return_code and error_msg reach the error consumer instead.
         */
        override fun test(t: PosMemberLoginModel): Boolean {
            if (TextUtils.equals(t.return_code, "0")) {
                return true
            }
            throw KResultException(t.return_code, t.error_msg)
        }
    }

    /** 提取登录信息数据 */
    private object MemberInfoExtractor : Function<PosMemberLoginModel, MemberLoginInfo?> {
        override fun apply(t: PosMemberLoginModel): MemberLoginInfo? {
            // data may be null even when return_code is "0"; the error consumer then reports "未获取到会员信息".
            return t.data ?: throw KResultException(t.return_code, "未获取到会员信息")
        }
    }

    /**
     * 根据查询结果执行：若多个则弹窗选择，否则直接请求登录。
     */
    private open inner class MemberChoiceConsumer(
        private val success: (MemberLoginInfo) -> Unit,
        private val fail: ((String) -> Unit)?,
        private val code: String
    ) : Consumer<BaseDataEntity7<ArrayList<MemberLoginInfoByName>>> {
        /**
         * With null data, fuid is null and the code is sent as user_no; with exactly one match,
         * that member's fuid is sent as uid and takes precedence over code.
         */
        override fun accept(t: BaseDataEntity7<ArrayList<MemberLoginInfoByName>>) {
            val fuid: String? = t.data?.get(0)?.fuid

            // With more than one match the cashier picks a member, and only the chosen fuid is
            // logged in, with no user number; if the top activity is not a FragmentActivity, no
            // dialog appears and nothing follows the hidden progress.
            if (t.data?.size ?: 0 > 1) {
                hideLoadingProgress()
                val activity = UVBaseApplication.getInstance().topActivity
                if (activity is FragmentActivity) {
                    PosMemberChoiceDialog.newInstance(activity, t.data, object : PosMemberChoiceDialog.OnMemberSelectListener {
                        override fun onMemberSelected(fuid: String?) {
                            requestMemberLogin(null, fuid, success, fail)
                        }
                    }).show(activity.supportFragmentManager, null)
                }
            } else {
                requestMemberLogin(code, fuid, success, fail)
            }
        }
    }
}
