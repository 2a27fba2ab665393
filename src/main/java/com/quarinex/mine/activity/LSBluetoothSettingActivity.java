/*
 * Shows and edits the Bluetooth receipt printer settings: the linked device name, paper width,
 * print brand and an optional goods line spacing value. These values are read from and written to
 * PrinterFactory and PreferenceStore rather than kept in the activity. onCreate wires the title
 * bar's test-print action and the spacing switch, then syncs the switch with the stored flag.
 * onResume refreshes every displayed value, so changes made on the printer-setting and paper-width
 * screens appear on return. The test print parses one of two embedded JSON templates, chosen by
 * paper width, into PrintBean lines.
 */
package com.quarinex.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.mine.R;
import com.quarinex.mine.dialog.BluetoothBrandListDialog;
import com.quarinex.monitor.Monitor;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.base.model.PrintBrand;
import com.quarinex.printer.luanch.PrinterFactory;
import com.quarinex.router.Router;
import com.quarinex.router.util.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import printer.util.PreferenceStore;
import annotations.Route;

/**
 * Registered with the router under this path, the same mechanism bluetoothSetting uses to open the
 * printer setting screen.
 */
@Route(path = "bluetoothsetting")
public class LSBluetoothSettingActivity extends BSBaseActivity<BSBaseView, BSBasePresenterImpl<BSBaseView>> implements BSBaseView {
    /**
     * Used both as the anchor for the status bar background and as the host of the test-print
     * action added in onCreate.
     */
    @BindView(R.id.titleBar)
    public TitleBarLayout titleBar;

    @BindView(R.id.tv_bluetooth_name)
    public TypeFaceTextView tvBluetoothName;
    @BindView(R.id.tv_print_width)
    public TypeFaceTextView tvPrintWidth;
    @BindView(R.id.tv_print_mode)
    public TypeFaceTextView tvPrintMode;
    /**
     * Its text is the working copy of the spacing value: onClick parses it before each step, so it
     * must always hold a plain decimal string.
     */
    @BindView(R.id.tv_goods_linespace)
    public TypeFaceTextView tvGoodsLineSpace;

    /**
     * Switch for the goods line spacing feature; its listener persists the flag through
     * PrinterFactory.
     */
    @BindView(R.id.rb_goods_linespace)
    public SwitchMaterial rbGoodsLineSpace;
    /**
     * Row holding the spacing value and its buttons, visible only while the switch is checked.
     */
    @BindView(R.id.rl_goods_linespace)
    public RelativeLayout rlGoodsLineSpace;
    /**
     * Tapping this row opens the paper width screen through printerPaperWidth.
     */
    @BindView(R.id.rl_printpaperwidth)
    public RelativeLayout rlPrintPaperWidth;
    @BindView(R.id.rl_bluetooth_select)
    public RelativeLayout rlBluetoothSelect;

    @BindView(R.id.rl_print_mode)
    public RelativeLayout rlPrintMode;

    /**
     * Raises the spacing by stepValue, with no upper limit.
     */
    @BindView(R.id.bt_jia)
    public Button tbJia;
    /**
     * Lowers the spacing by stepValue, but only while the current value is above 0.5.
     */
    @BindView(R.id.bt_jian)
    public Button tbJian;

    /**
     * Kept as a BigDecimal so repeated steps stay exact decimals; for example, 0.5 plus three
     * steps is exactly 0.8 and shows as "0.8".
     */
    private BigDecimal stepValue = new BigDecimal("0.1");
    /**
     * JSON array of PrintBean entries for the sample receipt, used for every paper width except
     * 80. Each entry holds string fields for content, locate, size, bold, barcode, barType, space,
     * result, lineType and lineSpace. Some entries have empty content with either a non-empty
     * barcode or a non-zero lineType.
     */
    private String defaultTemplateJson = "[{\"content\":\"#测试内容\",\"locate\":\"M\",\"size\":\"2\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"\",\"locate\":\"M\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"7282540338317445\",\"barType\":\"2\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"728254033831@7445@\",\"locate\":\"M\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"北京市西城区示例店\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"预计送达时间（立即）: 2021-09-28 11:26:24\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"1\",\"lineSpace\":\"0\"},{\"content\":\"备注\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\" 【如遇缺货】： 缺货时电话与我沟通 收餐人隐私号 13000000000_0000，手机号 130****0000\",\"locate\":\"L\",\"size\":\"1\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"1\",\"lineSpace\":\"0\"},{\"content\":\" 商品规格      单价   数量\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"2\",\"lineSpace\":\"1\"},{\"content\":\"1 蒙牛风味酸牛奶圆周杯100g*8（草莓果粒） \",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"220036       13.80    1排\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"2 红心柚(A级)1.3-1.7kg/个 \",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"103206       18.90    1份\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"3 新疆糖豆冬枣(特级)240-250g/盒 \",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"103135        8.50    1份\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"2\",\"lineSpace\":\"1\"},{\"content\":\"商品总计     41.20    3件\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"2\",\"lineSpace\":\"1\"},{\"content\":\"优惠金额            13.00\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"配送费               5.00\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"包装费               1.00\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"餐盒费               0.00\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"买家实付            34.20\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"下单时间 2021-09-28 10:56\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"1\",\"lineSpace\":\"1\"},{\"content\":\"测试用户(女士)\",\"locate\":\"L\",\"size\":\"1\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"13000000001_0000\",\"locate\":\"L\",\"size\":\"1\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"测试测试测试@#北京市北京市示例区示例街道示例小区\",\"locate\":\"L\",\"size\":\"1\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"1\",\"lineSpace\":\"0\"},{\"content\":\"温馨提示\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"1.商品收货时请当面核对数量与品质\\n2.鲜活易腐商品请在合适温度环境下储存\\n3.食用商品请在其保鲜期内及时食用\\n--------------------------------\\n热门招聘：\\n店员：4500-8600元(奖金上不封顶)\\n就近分配、包吃住、晋升空间大\\n招聘热线：13000000002（同微信）\\n--------------------------------\\n团购及企业合作热线：010-00000000\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"客服电话： 13000000003\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"\\n\\n\\n\\n\\n\\n\",\"locate\":\"M\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"}]";
    /**
     * Sample receipt used only when the text width is 80; its column rows are padded with more
     * spaces than in defaultTemplateJson.
     */
    private String template80Json = "[{\"content\":\"#测试内容\",\"locate\":\"M\",\"size\":\"2\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"\",\"locate\":\"M\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"7282540338317445\",\"barType\":\"2\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"728254033831@7445@\",\"locate\":\"M\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"北京市西城区示例店\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"预计送达时间（立即）: 2021-09-28 11:26:24\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"1\",\"lineSpace\":\"0\"},{\"content\":\"备注\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\" 【如遇缺货】： 缺货时电话与我沟通 收餐人隐私号 13000000000_0000，手机号 130****0000\",\"locate\":\"L\",\"size\":\"1\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"1\",\"lineSpace\":\"0\"},{\"content\":\" 商品规格                     单价      数量\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"2\",\"lineSpace\":\"1\"},{\"content\":\"1 蒙牛风味酸牛奶圆周杯100g*8（草莓果粒） \",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"220036                      13.80       1排\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"2 红心柚(A级)1.3-1.7kg/个 \",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"103206                      18.90       1份\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"3 新疆糖豆冬枣(特级)240-250g/盒 \",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"103135                       8.50       1份\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"2\",\"lineSpace\":\"1\"},{\"content\":\" 商品总计                   41.20       3件\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"2\",\"lineSpace\":\"1\"},{\"content\":\" 优惠金额                             13.00\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\" 配送费                                5.00\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\" 包装费                                1.00\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\" 餐盒费                                0.00\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\" 买家实付                             34.20\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\" 下单时间                  2021-09-28 10:56\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"1\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"1\",\"lineSpace\":\"1\"},{\"content\":\"测试用户(女士)\",\"locate\":\"L\",\"size\":\"1\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"13000000001_0000\",\"locate\":\"L\",\"size\":\"1\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"测试测试测试@#北京市北京市示例区示例街道示例小区\",\"locate\":\"L\",\"size\":\"1\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"1\",\"lineSpace\":\"0\"},{\"content\":\"温馨提示\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"1.商品收货时请当面核对数量与品质\\n2.鲜活易腐商品请在合适温度环境下储存\\n3.食用商品请在其保鲜期内及时食用\\n--------------------------------\\n热门招聘：\\n店员：4500-8600元(奖金上不封顶)\\n就近分配、包吃住、晋升空间大\\n招聘热线：13000000002（同微信）\\n--------------------------------\\n团购及企业合作热线：010-00000000\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"客服电话： 13000000003\",\"locate\":\"L\",\"size\":\"0\",\"bold\":\"1\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"},{\"content\":\"\\n\\n\\n\\n\\n\\n\",\"locate\":\"M\",\"size\":\"0\",\"bold\":\"0\",\"barcode\":\"\",\"barType\":\"1\",\"space\":\"0\",\"result\":\"\",\"lineType\":\"0\",\"lineSpace\":\"0\"}]";

    /**
     * Layout that must contain every view id bound by the BindView fields above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_bluetooth_setting;
    }

    /**
     * Plain base presenter; this screen works directly against PrinterFactory and PreferenceStore
     * instead of going through it.
     */
    @Override
    public BSBasePresenterImpl<BSBaseView> createPresenter() {
        return new BSBasePresenterImpl<BSBaseView>();
    }

    /**
     * Opens the printer setting screen; nothing is returned here, and onResume reads the linked
     * device name again when this screen comes back.
     */
    @OnClick(R.id.rl_bluetooth_select)
    public void bluetoothSetting() {
        Router.getInstance().build("printersetting").navigation(this);
    }

    /**
     * Steps the spacing value for either button, then shows it and stores it. The current value is
     * parsed from the text view, so the display and the stored value only stay in step if every
     * change goes through here or through refreshed text.
     */
    @OnClick({R.id.bt_jian, R.id.bt_jia})
    public void onClick(View v) {
        // Fallback when the text is empty or not a number; in that case, one tap of the increase
        // button gives 1.1.
        BigDecimal resultValue = BigDecimal.ONE;
        try {
            // Text written from a float, such as "1.0", parses with one decimal place, so
            // subtracting 0.1 gives "0.9".
            resultValue = new BigDecimal(tvGoodsLineSpace.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (v.getId() == R.id.bt_jian) {
            // The floor check runs before subtracting: 0.6 goes down to 0.5, but at 0.5 or below
            // the method returns without changing the text or the stored value.
            if (resultValue.compareTo(new BigDecimal("0.5")) <= 0)
                return;
            resultValue = resultValue.subtract(stepValue);
        } else if (v.getId() == R.id.bt_jia) {
            resultValue = resultValue.add(stepValue);
        }

        // toPlainString keeps the text free of exponent notation, so the next parse and the
        // display both stay plain decimals.
        tvGoodsLineSpace.setText(resultValue.toPlainString());
        // Stored as a float, so onResume later shows the float's own string form of this value.
        PrinterFactory.setPrintGoodsLineSpace(resultValue.floatValue());
    }

    /**
     * Sets up the title bar, the test-print action and the spacing switch; the spacing text itself
     * is filled in by onResume and by the switch listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarBackground(this,
                titleBar,
                R.drawable.bzui_titlebar_background, 0xff, true);

        // Title with no extra click handler; the final flag is passed through to TitleBarUtils
        // unchanged.
        TitleBarUtils.initTitleBar(titleBar, this, "蓝牙打印机设置", null, true);

        // Text action on the title bar that sends the sample receipt to the current printer.
        TitleBarAction action = new TitleBarAction("打印测试") {
            @Override
            public View getActionView(ViewGroup parent) {
                // Relies on the base action view being a TextView; the text is set to opaque white
                // with 20-pixel horizontal padding.
                TextView actionView = (TextView) super.getActionView(parent);
                actionView.setTextColor(0xFFFFFFFF);
                actionView.setPadding(20, 0, 20, 0);
                return actionView;
            }

            @Override
            public void performAction(View view) {
                // Builds a fresh list on every tap, so a paper width change made since the last
                // print takes effect.
                PrinterFactory.getPrinter().printText(mContext, loadPrintBeans());
            }
        };
        titleBar.addAction(action);

        // Persists the enabled flag, shows or hides the spacing row, and reloads the spacing text
        // from the stored value on each toggle.
        rbGoodsLineSpace.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrinterFactory.setEnableGoodsLineSpaceUse(isChecked);
                rlGoodsLineSpace.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                tvGoodsLineSpace.setText(PrinterFactory.getPrintGoodsLineSpace() + "");
            }
        });
        // Runs after the listener is attached: if the stored flag is true, setChecked fires the
        // listener, which writes the same flag back and fills the text; if it is false, no
        // callback fires and refreshGoodsLineSpace hides the row itself.
        refreshGoodsLineSpace();
    }

    /**
     * Syncs the switch and row with the stored flag. The explicit visibility line is needed
     * because setChecked does not call the listener when the state is unchanged.
     */
    private void refreshGoodsLineSpace() {
        rbGoodsLineSpace.setChecked(PrinterFactory.isEnableGoodsLineSpace());
        rlGoodsLineSpace.setVisibility(rbGoodsLineSpace.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * Re-reads every displayed setting each time the screen returns to the foreground, which picks
     * up changes made on the screens this activity opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A null or empty link name is shown as blank.
        tvBluetoothName.setText(TextUtils.isEmpty(PreferenceStore.getBluetoothLinkName()) ? "" : PreferenceStore.getBluetoothLinkName());
        // Width is shown with a unit suffix, so a stored 80 appears as "80mm".
        tvPrintWidth.setText(PrinterFactory.getTextWidth() + "mm");
        tvPrintMode.setText(PrinterFactory.getPrintBrand().getName());
        // Replaces any unsaved text with the stored float value, for example "1.0".
        tvGoodsLineSpace.setText(PrinterFactory.getPrintGoodsLineSpace() + "");

        // The referring URL comes from the launching intent's "key_refer_url" extra; it is null
        // when that extra is absent.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Reports entry into this screen to Monitor, passing the class and method names along with
        // the referring URL.
        Monitor.onMonitorEnter(this, "com.quarinex.mine.activity.LSBluetoothSettingActivity",
                "com.quarinex.mine.activity.LSBluetoothSettingActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Chooses the template by the current text width and parses it into print lines.
     */
    private List<PrintBean> loadPrintBeans() {
        String templateJson = defaultTemplateJson;
        // Only an exact width of 80 selects the wider template; every other width uses
        // defaultTemplateJson.
        if (PrinterFactory.getTextWidth() == 80) {
            templateJson = template80Json;
        }
        // The TypeToken keeps the element type, so Gson fills the list with PrintBean objects
        // rather than generic maps.
        ArrayList<PrintBean> printBeans = new Gson().fromJson(templateJson, new TypeToken<ArrayList<PrintBean>>() {
        }.getType());
        return printBeans;
    }

    /**
     * Opens the paper width screen; the new width is shown by onResume after returning.
     */
    @OnClick(R.id.rl_printpaperwidth)
    public void printerPaperWidth() {
        startActivity(new Intent(this, LSPrinterPaperWidthActivity.class));
    }

    /**
     * Shows the brand list dialog; the chosen brand's name is shown right away, and onResume reads
     * the brand from PrinterFactory again later.
     */
    @OnClick(R.id.rl_print_mode)
    public void selectPrintBrand() {
        BluetoothBrandListDialog.newInstance(new BluetoothBrandListDialog.BrandSelectListener() {
            @Override
            public void onBrandSelected(PrintBrand brand) {
                // Skips the label update when no brand is passed or the view is not bound.
                if (tvPrintMode != null && brand != null) {
                    tvPrintMode.setText(brand.getName());
                }
            }
        }).show(getSupportFragmentManager(), null);
    }
}
