/*
 * Contact list grouped by the first pinyin letter of each name. onCreate builds the member store,
 * pinyin helpers, the title-bar search action and the letter scroll bar, then asks the presenter
 * to load the members for the "memberid" extra. The presenter calls showMembers, which tags each
 * member with a letter, adds one header row per letter, sorts the merged list and sets the
 * adapter. Tapping a row re-saves that member to MemberDao, posts an LSMailLinkEvent and opens the
 * member detail screen.
 */
package com.quarinex.im.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.member.db.MemberDao;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.function.event.LSMailLinkEvent;
import com.quarinex.common.view.headlistview.PinnedSectionListView;
import com.quarinex.common.view.headlistview.QuickScrollBar;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.view.titlebar.ImageTitleAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.im.R;
import com.quarinex.im.R2;
import com.quarinex.im.adapetr.SectionListAdapter;
import com.quarinex.im.model.LSMemberModel;
import com.quarinex.im.presenter.LSLinkManContact;
import com.quarinex.im.presenter.LSLinkManPresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import pinyin.CharacterParser;
import pinyin.PinyinComparator;

import event.EventConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import annotations.Route;

@Deprecated
@Route(path = "lslinklist")
public class LSLinkManActivity extends BSBaseActivity<LSLinkManContact.View, LSLinkManPresenter> implements LSLinkManContact.View, SectionListAdapter.ItemClickListener {
    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBar;
    @BindView(R2.id.pinnedSectionListView)
    public PinnedSectionListView pinnedSectionListView;
    @BindView(R2.id.quickbar)
    public QuickScrollBar quickbar;

    /**
     * Holds header rows and member rows together once showMembers runs. Adapter positions,
     * onItemSelected and the letter bar's findPosition all index into this list.
     */
    private List<LSMemberModel> memberList = new ArrayList<LSMemberModel>();
    private MemberDao contactStore;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private String memberId;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    @Override
    public LSLinkManPresenter createPresenter() {
        return new LSLinkManPresenter();
    }

    @Override
    public void showMembers(List<LSMemberModel> data) {

        // A set gives one header per letter. For example, two names whose pinyin both start with
        // "z" yield a single "Z" header.
        Set<String> tempSet = new HashSet<String>();
        for (LSMemberModel model : data) {
            String pinyin = characterParser.toPinyin(model.getName());
            // Only the first pinyin character is used. A leading "l" becomes "L", and a leading
            // digit or symbol fails the [A-Z] test and is filed under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                model.setSortLetters(sortString.toUpperCase());
                tempSet.add(sortString.toUpperCase());
            } else {
                model.setSortLetters("#");
                tempSet.add("#");
            }
            model.setType(TYPE_ITEM);
        }
        //添加字母分段头
        Iterator<String> iterator = tempSet.iterator();
        while (iterator.hasNext()) {
            LSMemberModel sectionModel = new LSMemberModel();
            String sortLetters = iterator.next();
            sectionModel.setName(sortLetters);
            sectionModel.setSortLetters(sortLetters);
            sectionModel.setType(TYPE_HEADER);
            // Header rows are appended to the caller's data list itself. A header uses its letter
            // as both name and sort letter.
            data.add(sectionModel);
        }
        memberList.addAll(data);
        // Sorting runs after the headers are added, so headers are ordered together with the
        // members by pinyinComparator.
        Collections.sort(memberList, pinyinComparator);
        pinnedSectionListView.setAdapter(new SectionListAdapter(mContext, R.layout.item_linkman_szm, R.layout.item_mail_list, memberList, this));


    }

    /**
     * Last index that findPosition matched. It starts at -1, and a letter with no match returns
     * whatever index was found before.
     */
    public int selectedPosition = -1;
    /**
     * Labels for the quick scroll bar. getLetter returns letters[position], so the bar's positions
     * follow this order, with "#" last.
     */
    public String[]  letters    = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z","#"};

    @Override
    public void onItemSelected(int position) {
        // If the store already finds this member, it is deleted before being saved again.
        if (contactStore.find(memberList.get(position)) != null) {
            contactStore.delete(memberList.get(position));
        }
        contactStore.save(memberList.get(position));
        // LSMailListActivity reloads its local members when it receives this event.
        EventBusHelper.post(new LSMailLinkEvent(EventConstants.RECENT_CONTACT_CHANGED));
        Bundle bundle = new Bundle();
        // Appending "" turns the user id into a string under the "memberid" key that
        // LSMemberDetialActivity reads.
        bundle.putString("memberid", memberList.get(position).getUserId()+"");
        Router.getInstance().build("lsmemberdetial").with(bundle).navigation(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_link_man;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id may be null if the launching Intent has no "memberid" extra. It goes to the
        // presenter unchanged.
        memberId = getIntent().getStringExtra("memberid");
        contactStore = new MemberDao(this);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        ImageTitleAction searchAction = new ImageTitleAction(R.drawable.ls_ss) {
            @Override
            public void performAction(View view) {
                Router.getInstance().build("lssearchlinkman").navigation(getActivity(LSLinkManActivity.this));
            }
        };
        titleBar.setTitle("人员列表");
        titleBar.setTitleTextColor(Color.WHITE);
        titleBar.addAction(searchAction);
        quickbar.setLetters(letters);
        quickbar.setQuickScrollBarBackgroudColor(android.R.color.transparent,android.R.color.transparent);
        quickbar.bindListView(pinnedSectionListView, new QuickScrollBar.LetterIndexer() {
            @Override
            public int findPosition(String letter) {//根据字母定位ListView位置
                // Header rows carry their letter as their name, so this finds that letter's
                // header. The loop does not break early, so the last matching row wins.
                for (int i = 0; i < getMemberList(LSLinkManActivity.this).size(); i++) {
                    if (((LSMemberModel) getMemberList(LSLinkManActivity.this).get(i)).getName().equals(letter)) {
                        selectedPosition = i;
                    }
                }
                return  selectedPosition;
            }
            @Override
            public String getLetter(int position) {
                return letters[position];
            }
        },true);
        // Loading starts last because showMembers needs characterParser, pinyinComparator and the
        // list view, all set up above.
        mPresenter.loadMembers(memberId);
    }

    @Override
    public void onDestroy() {
        // The member store opened in onCreate is closed before the base class tears down.
        contactStore.close();
        super.onDestroy();
    }

    /**
     * Static accessors that let the anonymous classes in onCreate reach mContext and memberList.
     */
    public static Activity getActivity(LSLinkManActivity lSLinkManActivity) {
        return lSLinkManActivity.mContext;
    }

    public static List getMemberList(LSLinkManActivity lSLinkManActivity) {
        return lSLinkManActivity.memberList;
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.im.activity.LSLinkManActivity",
                "com.quarinex.im.activity.LSLinkManActivity", "onResume", false, new Object[0], null, void.class, 0,
                null, null, "", null, null, null, referUrl);
    }
}
