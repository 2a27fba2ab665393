/*
 * Shows a list of audio materials with a leading "无" (no music) row. The user can preview one
 * track at a time, pick one row, and on commit the choice is posted as a MusicSelectEvent.
 * onCreate reads the earlier choice from the intent, builds the list and asks the presenter for
 * materials. setMusicList turns each Material into a MusicInfo row and preselects the row whose
 * title matches the earlier choice. The adapter changes the shared musicList flags and the
 * activity's selectedMusic and mediaPlayer fields. The navigation, commit, back and onDestroy
 * paths each release the player.
 */
package com.quarinex.material.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.material.R;
import com.quarinex.material.R2;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialAudioContent;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MusicInfo;
import com.quarinex.material.presenter.MaterialAddMusicContract;
import com.quarinex.material.presenter.MaterialAddMusicPresenter;
import com.quarinex.monitor.Monitor;

import events.MusicSelectEvent;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import annotations.Route;

@Route(path = "mateial_add_music")
public class MeterialAddMusicActivity extends BSBaseActivity<MaterialAddMusicContract.View, MaterialAddMusicPresenter> implements MaterialAddMusicContract.View {

    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.commit)
    public TextView tvCommit;

    /**
     * Starts as the intent's "music" extra, which may be null, and is replaced by whichever row
     * the user taps. This value is exactly what the commit button posts.
     */
    private MusicInfo selectedMusic;
    /**
     * Holds the player for the current preview. startPlayback creates a new instance on each
     * start, and releaseMediaPlayer releases whatever instance is held here.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Binds rows of the activity's musicList. Row 0 holds the placeholder added first by
     * setMusicList, so the position alone decides the divider and play-icon layout.
     */
    public class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public MusicAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.material_add_music_item, parent, false);
            return new MusicViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Rows appear only when musicList is filled and notifyDataSetChanged is called.
            return musicList == null ? 0 : musicList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MusicViewHolder viewHolder = (MusicViewHolder) holder;
            final MusicInfo info = musicList.get(position);
            viewHolder.nameText.setText(info.getMusic_title());

            // The first row is the "no music" entry and has nothing to play
            if (position == 0) {
                viewHolder.playIcon.setVisibility(View.INVISIBLE);
                viewHolder.firstLine.setVisibility(View.VISIBLE);
                viewHolder.secondLine.setVisibility(View.GONE);
            } else if (position == (musicList.size() - 1)) {
                viewHolder.playIcon.setVisibility(View.VISIBLE);
                viewHolder.firstLine.setVisibility(View.GONE);
                viewHolder.secondLine.setVisibility(View.GONE);
            } else {
                viewHolder.playIcon.setVisibility(View.VISIBLE);
                viewHolder.firstLine.setVisibility(View.GONE);
                viewHolder.secondLine.setVisibility(View.VISIBLE);
            }


            if (info.isPlaying()) {
                viewHolder.playIcon.setImageResource(R.drawable.music_play);
            } else {
                viewHolder.playIcon.setImageResource(R.drawable.music_stop);
            }

            if (info.isSelect()) {
                viewHolder.choiceIcon.setImageResource(R.drawable.yingxiao_icon_btn_select_on);
            } else {
                viewHolder.choiceIcon.setImageResource(R.drawable.yingxiao_icon_btn_select_off);
            }

            // Tapping the icon of a playing row stops it. Otherwise every row's flag is cleared
            // and the current player released before this row starts, so only one preview plays at
            // a time.
            viewHolder.playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info.isPlaying()) {
                        releaseMediaPlayer();
                        info.setPlaying(false);
                        // Only this holder's icon is refreshed here, without rebinding the whole
                        // list.
                        viewHolder.playIcon.setImageResource(R.drawable.music_stop);
                        return;
                    }

                    for (MusicInfo info : musicList) {
                        info.setPlaying(false);
                        releaseMediaPlayer();
                    }

                    info.setPlaying(true);
                    startPlayback(info);

                    // A full rebind is needed so that rows whose flag was just cleared show the
                    // stopped icon again.
                    notifyDataSetChanged();
                }
            });

            // Selection is single-choice. Tapping the already selected row does nothing; otherwise
            // all flags are cleared, this row is marked, and selectedMusic points at this row's
            // MusicInfo.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info.isSelect()) {
                        return;
                    }

                    for (MusicInfo musicInfo : musicList) {
                        musicInfo.setSelect(false);
                    }

                    info.setSelect(true);
                    selectedMusic = info;

                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Looks up the row's views once per inflated item, so rebinding a recycled row only sets their
     * contents.
     */
    public class MusicViewHolder extends RecyclerView.ViewHolder {
        public ImageView playIcon;
        public TextView nameText;
        public TextView singerText;
        public ImageView choiceIcon;
        public View firstLine;
        public View secondLine;

        public MusicViewHolder(View itemView) {
            super(itemView);

            playIcon = itemView.findViewById(R.id.play);
            nameText = itemView.findViewById(R.id.name);
            singerText = itemView.findViewById(R.id.singer);
            choiceIcon = itemView.findViewById(R.id.choice);
            firstLine = itemView.findViewById(R.id.line1);
            secondLine = itemView.findViewById(R.id.line2);
        }
    }

    /**
     * Backs the adapter: index 0 is the placeholder, and later indices follow the order of the
     * list passed to setMusicList.
     */
    private ArrayList<MusicInfo> musicList = new ArrayList<>();
    private MusicAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "投票素材", null, true);
        // This is null when no earlier choice was passed, in which case setMusicList selects the
        // placeholder.
        selectedMusic = (MusicInfo) getIntent().getSerializableExtra("music");
        titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
                releaseMediaPlayer();
            }
        });
        initView();
        // The list is requested only after initView, because setMusicList calls
        // adapter.notifyDataSetChanged and needs the adapter to exist.
        mPresenter.getMusicList();
    }

    private void initView() {
        adapter = new MusicAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // throttleFirst passes the first tap and drops further taps for 1500 ms, so a double tap
        // posts one event. The event carries the placeholder's MusicInfo (title only, no link), a
        // tapped track, or the intent's object (or null) if no row was tapped.
        RxView.clicks(tvCommit).throttleFirst(1500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                MusicSelectEvent event = new MusicSelectEvent();
                event.setMusic(selectedMusic);
                EventBusHelper.post(event);
                releaseMediaPlayer();
                finishActivity();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_activity_add_music;
    }

    @Override
    public MaterialAddMusicPresenter createPresenter() {
        return new MaterialAddMusicPresenter();
    }

    @Override
    public void showError(String error) {
        showToast(error);
        // Any error closes the screen right after the toast.
        finishActivity();
    }

    @Override
    public void setMusicList(ArrayList<Material> list) {
        // The placeholder has a title but no link, so startPlayback returns at once for it.
        MusicInfo empty = new MusicInfo();
        empty.setMusic_title("无");
        musicList.add(empty);

        // With no earlier choice the placeholder starts selected. Otherwise a row is marked only
        // when its title equals the earlier title: an earlier "Rain" marks every row named "Rain",
        // and if no title matches, no row is selected.
        if (selectedMusic == null || musicList.isEmpty()) {
            empty.setSelect(true);
        }

        for (Material material : list) {
            MusicInfo musicInfo = new MusicInfo();
            musicInfo.setMusic_title(material.name);
            MaterialContent mc = material.getMaterialContent();
            // Non-audio content leaves the link unset, so such a row can be selected but its play
            // tap plays nothing.
            if (mc instanceof MaterialAudioContent) {
                MaterialAudioContent audio = (MaterialAudioContent) mc;
                musicInfo.setMusic_link(audio.audio);
            }
            if (selectedMusic != null && TextUtils.equals(selectedMusic.getMusic_title(), musicInfo.getMusic_title())) {
                musicInfo.setSelect(true);
            }
            musicList.add(musicInfo);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Reports each resume to Monitor together with the referring URL from the intent, which
        // may be null.
        Monitor.onMonitorEnter(this, "com.quarinex.material.activity.MeterialAddMusicActivity", "com.quarinex.material.activity.MeterialAddMusicActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Does nothing when the link is null or empty, and the row's playing flag is left true in that
     * case. An IOException from setDataSource clears the row's playing flag and shows a toast.
     */
    private void startPlayback(final MusicInfo info) {
        if (TextUtils.isEmpty(info.getMusic_link())) {
            return;
        }
        try {
            // prepareAsync returns before the source is ready, and playback begins only in
            // onPrepared.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(info.getMusic_link());
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != null) {
                        mp.stop();
                    }

                    // When the track ends naturally, the row's flag goes back to false and the
                    // list is redrawn so its icon shows stopped.
                    info.setPlaying(false);
                    adapter.notifyDataSetChanged();
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    info.setPlaying(false);
                    adapter.notifyDataSetChanged();
                    // Returning false makes MediaPlayer also invoke the completion listener, which
                    // clears the same flag and redraws once more.
                    return false;
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            releaseMediaPlayer();
            info.setPlaying(false);
            showToast("播放失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        releaseMediaPlayer();
    }

    /**
     * Frees the held player's resources; this is called from the stop, switch, commit and exit
     * paths.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
