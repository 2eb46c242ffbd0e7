/*
 * Drives the viewpoint detail list with a single RecyclerView adapter. The first rows are always
 * the post body, a disclaimer and a comment header. They are followed either by an empty
 * placeholder or by the comment rows and a load-more footer. The host fills it through setData and
 * setCommentCount, and it reports user actions (like, reply, sort, follow, comment button, long
 * press, starting audio) through the nested listener interfaces. Playback state lives in the
 * shared MusicManager and FloatWindowController. Events enter through startProgressUpdates,
 * onPlayStopped, onPlayerReset and onCurrentSongPaused, which post integer payloads 7–9 to
 * position 0 so only the audio controls refresh; follow changes use payload 6.
 */
package com.soltetec.newstar.module.headline.viewpoint.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.utils.TimerTaskManager;
import com.lzx.starrysky.model.SongInfo;
import com.soltetec.android.kotlin.ext.ContextExtKt;
import com.soltetec.android.kotlin.ext.NumberExtKt;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent;
import com.soltetec.newstar.base.support.drawable.ShapeDrawables;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.base.support.util.NumberFormatter;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity;
import com.soltetec.newstar.module.GlideHelper;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity;
import com.soltetec.newstar.module.headline.viewpoint.ImageGalleryAdapter;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.support.utils.DensityUtil;
import com.soltetec.newstar.support.utils.SongPlayHelper;
import com.soltetec.newstar.support.utils.TextSpanUtils;
import com.soltetec.newstar.support.utils.image.imagepreview.ImagePreviewActivity;
import com.soltetec.newstar.support.widget.ExpandableTextView2;
import com.soltetec.newstar.support.widget.LikeStatusCommentView;
import com.soltetec.newstar.support.widget.imageview.ImagePoolLayout;
import com.soltetec.newstar.support.window.FloatWindowController;
import com.soltetec.newstar.support.window.FloatWindowManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment;
import com.sina.ggt.httpprovider.data.stockbar.Creator;
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointCreatorInfo;
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo;
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointMediaInfo;
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointNewsInfo;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 观点详情适配器
 */
public class ViewPointDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Comment rows in display order; the row at adapter position p shows comments.get(p - 3).
     * Stays null until setData, and null is treated like an empty list everywhere it is checked.
     */
    private List<CommentPointComment> comments;
    /**
     * 观点
     */
    private ViewPointInfo viewPointInfo;
    /**
     * Created from the activity in the constructor and used for every row layout.
     */
    private LayoutInflater inflater;
    private Activity activity;

    //语音播放监听
    private AudioListener audioListener;
    /**
     * Created lazily by startProgressUpdates and reused for later playbacks; while it is null,
     * bindAudio always writes the full duration.
     */
    private TimerTaskManager progressTimer;
    /**
     * When unset, tapping like neither reports anything nor flips the comment's local like state.
     */
    private LikeClickListener likeListener;
    /**
     * Without a sort listener, taps on the sort buttons leave sortLatest and the colours
     * unchanged; only the header gets rebound.
     */
    private SortListener sortListener;

    /**
     * 评论数量
     */
    private long commentCount;

    /**
     * 是否还有数据
     */
    private boolean hasMore;
    /**
     * 关注监听
     */
    private FollowListener followListener;
    /**
     * Never offered for the user's own comments, because their reply button is hidden.
     */
    private ReplayClickListener replyListener;
    /**
     * Receives the tap on the empty-state button shown when there are no comments.
     */
    private CommentClickListener commentListener;

    /**
     * 排序状态,true最新排序；false最热排序
     */
    private boolean sortLatest = true;
    /**
     * 图片宽度
     */
    private int itemWidth = DensityUtil.get().getShortSide() - DensityUtil.get().dpToPx(75);
    /**
     * Gallery cell height is 7/9 of the cell width; e.g. a 1080px short side minus 75dp = 225px
     * gives itemWidth 855 and imageHeight 855 * 7 / 9 = 665.
     */
    private int imageHeight = itemWidth * 7 / 9;

    /**
     * Receives the raw text of a comment when it is long-pressed.
     */
    private ContentLongClickListener contentLongClickListener;

    /**
     * The activity serves as context for inflation, colours, Glide and every screen launch. A null
     * initial post makes getItemCount report no rows until setData supplies one.
     */
    public ViewPointDetailAdapter(Activity activity, ViewPointInfo viewPointInfo) {
        super();
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.viewPointInfo = viewPointInfo;
    }

    /**
     * Null until startProgressUpdates has run once.
     */
    @Nullable
    public TimerTaskManager getProgressTimer() {
        return progressTimer;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types mirror getItemViewType: 0 post body, 1 disclaimer, 2 comment header, 3
        // comment row, 4 empty placeholder, 5 load-more footer.
        if (viewType == 0) {             // 观点
            if (viewPointInfo != null) {
                // Only type 4 (article) gets its own layout. Every other content type, unknown
                // ones included via default, shares the plain-text layout that also holds the
                // audio block and the image pool.
                switch (viewPointInfo.contentType) {
                    default:
                    case 0:
                    case 1:
                    case 2:
                    case 5:
                    case 6:
                        return new ContentViewHolder(inflater.inflate(R.layout.item_view_point_detail_plain_text, parent, false));

                    case 4: //文章
                        return new ContentViewHolder(inflater.inflate(R.layout.item_view_point_detail_article, parent, false));
                }
            }
        } else if (viewType == 2) { //评论头
            return new CommentHeaderViewHolder(inflater.inflate(R.layout.viewpoint_comment_header, parent, false));
        } else if (viewType == 3) {
            return new CommentViewHolder(inflater.inflate(R.layout.item_view_point_detail_comment_info, parent, false));

        } else if (viewType == 4) { //评论为空
            return new EmptyViewHolder(inflater.inflate(R.layout.widget_empty_view_new_with_btn, parent, false));

        } else if (viewType == 5) {
            return new LoadMoreViewHolder(inflater.inflate(R.layout.common_load_more_view, parent, false));
        } else if (viewType == 1) {
            return new DeclarationViewHolder(inflater.inflate(R.layout.viewpoint_declaration, parent, false));
        }

        // Reached for an unknown view type or when the post is null; getItemCount reports zero
        // rows while the post is null.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Partial refresh: a non-empty payload list only touches the post row's follow or audio
        // widgets. Avatar loading, text spans and listeners from the last full bind stay in place.
        if (payloads != null && payloads.size() > 0) {
            for (Object payload : payloads) {
                // Every payload this adapter posts is an int from 6 to 9; other values match no
                // case and change nothing.
                switch ((int) payload) {
                    // 6 comes from onConcernChanged and refreshes only the follow button.
                    case 6:
                        if (holder instanceof ContentViewHolder && viewPointInfo != null) {
                            ContentViewHolder contentHolder = (ContentViewHolder) holder;
                            TextView textView = contentHolder.itemView.findViewById(com.soltetec.mars.R.id.tv_follow);
                            updateFollowButton(textView);
                        }
                        break;

                    // 7 is the progress tick: remaining time is the first media duration minus the
                    // controller position divided by 1000, e.g. duration 90 and position 30500
                    // give 90 - 30 = 60 before formatMinSec.
                    case 7:
                        if (holder instanceof ContentViewHolder && viewPointInfo != null) {
                            ContentViewHolder contentHolder = (ContentViewHolder) holder;
                            TextView mDuration = contentHolder.itemView.findViewById(R.id.tv_audio_time);
                            mDuration.setText(DateFormatUtils.formatMinSec(viewPointInfo.newsBean.medias.get(0).duration - FloatWindowController.getInstance().getCurrentPosition()/1000));
                            // The icon switches to pause only while playing; otherwise the icon
                            // set last remains.
                            if (FloatWindowController.getInstance().isPlaying()) {
                                ImageView ivPlay = contentHolder.itemView.findViewById(R.id.iv_audio_play);
                                ivPlay.setImageResource(R.mipmap.ic_view_point_detail_audio_pause);
                            }
                        }
                        break;

                    // 8 comes from onPlayStopped and onCurrentSongPaused: the play icon returns
                    // and the full duration is shown again.
                    case 8:
                        if (holder instanceof ContentViewHolder && viewPointInfo != null) {
                            //停止播放
                            ContentViewHolder contentHolder = (ContentViewHolder) holder;
                            TextView mDuration = contentHolder.itemView.findViewById(R.id.tv_audio_time);
                            ImageView ivPlay = contentHolder.itemView.findViewById(R.id.iv_audio_play);
                            ivPlay.setImageResource(R.mipmap.ic_view_point_detail_audio_play);
                            mDuration.setText(DateFormatUtils.formatMinSec(viewPointInfo.newsBean.medias.get(0).duration));
                        }
                        break;

                    // 9 comes from onPlayerReset and resets only the icon, leaving the time text
                    // as it was.
                    case 9:
                        if (holder instanceof ContentViewHolder && viewPointInfo != null) {
                            //重置
                            ContentViewHolder contentHolder = (ContentViewHolder) holder;
                            ImageView ivPlay = contentHolder.itemView.findViewById(R.id.iv_audio_play);
                            ivPlay.setImageResource(R.mipmap.ic_view_point_detail_audio_play);
                        }
                        break;
                }
            }

        } else {
            // An empty payload list falls back to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Label and selected state both come from creator.getFocus(); a missing post or creator shows
     * the unfollowed state.
     */
    private void updateFollowButton(TextView textView) {
        if (viewPointInfo == null || viewPointInfo.creator == null) {
            textView.setText("关注");
            textView.setSelected(false);
        } else {
            textView.setText(viewPointInfo.creator.getFocus() ? "已关注" : "关注");
            textView.setSelected(viewPointInfo.creator.getFocus());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound without a post.
        if (viewPointInfo == null) {
            return;
        }

        if (holder instanceof CommentViewHolder) {
            // Comment rows start after post, disclaimer and header, so position 3 maps to index 0.
            CommentPointComment comment = comments.get(position - 3);

            CommentViewHolder viewHolder = (CommentViewHolder) holder;
            // 头像
            GlideHelper.with(activity)
                    .load(comment.getReviewCeator() != null ? comment.getReviewCeator().getImage() : null)
                    .placeholder(R.mipmap.ic_login_avatar_default)
                    .error(R.mipmap.ic_login_avatar_default)
                    .into(viewHolder.avatarView);

            // 昵称
            Creator creator = comment.getReviewCeator();
            // The nickname falls back to an empty string, so a comment with no creator shows only
            // its suffix, e.g. "（我）".
            String nickName = "";
            if (creator != null && !TextUtils.isEmpty(creator.getNickName())) {
                nickName = creator.getNickName();
            }
            // Own comments get the "（我）" suffix and no reply button. Others get the "（作者）" suffix
            // in color_1055A3 when flagged as author, and a visible reply button.
            if (comment.isMyself(UserHelper.getInstance().getUser().username)) {
                viewHolder.replyView.setVisibility(View.GONE);
                viewHolder.nameView.setText(String.format("%s（我）", nickName));
                viewHolder.nameView.setTextColor(ActivityCompat.getColor(activity, R.color.color_333333));
            } else {
                if (comment.getIsAuthor()) {
                    viewHolder.nameView.setText(String.format("%s（作者）", nickName));
                    viewHolder.nameView.setTextColor(ActivityCompat.getColor(activity, R.color.color_1055A3));
                } else {
                    viewHolder.nameView.setText(nickName);
                    viewHolder.nameView.setTextColor(ActivityCompat.getColor(activity, R.color.color_333333));
                }
                viewHolder.replyView.setVisibility(View.VISIBLE);
                // Handlers are reassigned on every bind, so the captured comment and index follow
                // the current position after a holder is recycled.
                viewHolder.replyView.setOnClickListener(v -> {
                    if (replyListener != null) {
                        replyListener.onReplayClick(comment, position - 3);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            // Avatar and name both open the reviewer's page, which happens only for teacher
            // reviewers.
            viewHolder.avatarView.setOnClickListener(v -> {
                openReviewerPage(comment);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            viewHolder.nameView.setOnClickListener(v -> {
                openReviewerPage(comment);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // 教师身份标识
            if (comment.component4().isTeacher()) {
                // Both branches set visibility because a recycled holder keeps the tag state of
                // the row it showed before.
                viewHolder.teacherTagView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.teacherTagView.setVisibility(View.GONE);
            }

            //修改第一个item margin
            setConstraintTopMargin(viewHolder.userInfoLayout, position == 3);
            // Only the first comment row (position 3) gets a 0 user-info top margin and a -16dp
            // pull-up on the user layout; later rows get 16dp and 0. Both are rewritten on every
            // bind because holders move between first and later rows.
            setLinearTopMargin(viewHolder.userLayout, position == 3);

            //评论时间
            viewHolder.timeView.setText(DateFormatUtils.formatRecentMinute(comment.getCreateTime()));

            //父评论内容
            String replayName = "";
            // For a reply, replayName becomes a prefix such as "回复X: " passed to
            // setDefaultColorText, or "回复X(作者) :" when the parent author is a teacher; an empty
            // parent nickname gives "回复: ". The parent's text goes in its own line.
            if (comment.hasReplay()) {
                Creator parentCreator = comment.getParentCeator();
                if (parentCreator != null && !TextUtils.isEmpty(parentCreator.getNickName())) {
                    replayName = parentCreator.getNickName();
                }
                if (parentCreator != null && parentCreator.isTeacher()) {
                    replayName = String.format("回复%s:", String.format("%s(作者) ", replayName));
                } else {
                    replayName = String.format("回复%s: ", replayName);
                }
                viewHolder.parentContentView.setVisibility(View.VISIBLE);
                TextSpanUtils.setEmoticonText(activity, viewHolder.parentContentView, comment.getParentContext());
            } else {
                viewHolder.parentContentView.setVisibility(View.GONE);
            }

            // Text colours are reset on every bind so recycled rows don't keep a colour applied
            // elsewhere.
            int colorDarkgray = ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color_333333);
            viewHolder.parentContentView.setTextColor(colorDarkgray);
            viewHolder.contentView.setTextColor(colorDarkgray);
            TextSpanUtils.setDefaultColorText(activity, viewHolder.contentView, comment.getReviewContext(), replayName);
            // Returning false leaves the long press unconsumed after the listener has been told.
            viewHolder.contentView.setOnLongClickListener(v -> {
                if (contentLongClickListener != null) {
                    contentLongClickListener.onContentLongClick(comment.getReviewContext());
                }
                return false;
            });

            // 点赞
            viewHolder.likeView.like(comment.getSupportCount(), comment.support(), false);
            // The listener receives the like state from before the tap, and then the model is
            // flipped; e.g. support 0 with count 12 reports 0 and becomes support 1 with count 13.
            viewHolder.likeView.setOnClickListener(v -> {
                if (likeListener != null) {
                    likeListener.onLikeClick(position - 3, comment.isSupport());
                    if (!comment.support()) {
                        comment.setSupport(1);
                        comment.setSupportCount(comment.getSupportCount() + 1);
                    } else {
                        comment.setSupport(0);
                        comment.setSupportCount(comment.getSupportCount() - 1);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


        } else if (holder instanceof CommentHeaderViewHolder) {
            // The header re-reads commentCount and sortLatest on each bind, so changeSort and
            // setCommentCount show up through a rebind of position 2.
            CommentHeaderViewHolder mHeadHolder = (CommentHeaderViewHolder) holder;
            TextView sortLatestView = mHeadHolder.sortLatestView;
            TextView sortHotView = mHeadHolder.sortHotView;
            mHeadHolder.commentCountView.setText(NumberFormatter.formatNumber(commentCount));
            updateSortColors(sortLatestView, sortHotView, sortLatest);
            sortLatestView.setOnClickListener(view -> {
                changeSort(sortLatestView, sortHotView, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            sortHotView.setOnClickListener(view -> {
                changeSort(sortLatestView, sortHotView, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // Sort buttons are hidden when there are no comments to sort.
            if (comments == null || comments.size() == 0) {
                sortHotView.setVisibility(View.GONE);
                sortLatestView.setVisibility(View.GONE);
            } else {
                sortHotView.setVisibility(View.VISIBLE);
                sortLatestView.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof ContentViewHolder) {           //观点内容
            // Post views are found by id on each bind rather than cached in the holder; both post
            // layouts must therefore contain these ids.
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            //观点内容部分
            TextView nameText = contentViewHolder.itemView.findViewById(com.soltetec.mars.R.id.tv_name);
            ImageView avaterIcon = contentViewHolder.itemView.findViewById(com.soltetec.mars.R.id.iv_avater);
            TextView timeText = contentViewHolder.itemView.findViewById(com.soltetec.mars.R.id.tv_time);
            TextView followText = contentViewHolder.itemView.findViewById(com.soltetec.mars.R.id.tv_follow);
            ImageView teacherIcon = contentViewHolder.itemView.findViewById(com.soltetec.mars.R.id.iv_teacher_tag);
            TextView livingText = contentViewHolder.itemView.findViewById(com.soltetec.mars.R.id.tv_living_icon);
            LottieAnimationView livingIcon = contentViewHolder.itemView.findViewById(com.soltetec.mars.R.id.iv_living);
            TextView readCountView = contentViewHolder.itemView.findViewById(com.soltetec.mars.R.id.tv_read);

            // Name and avatar taps lead to the creator's live room or home page through
            // openCreatorPage.
            nameText.setOnClickListener(v -> {
                openCreatorPage(viewPointInfo.creator);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            avaterIcon.setOnClickListener(v -> {
                openCreatorPage(viewPointInfo.creator);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // A follow tap only reports the post; the label changes when onConcernChanged later
            // posts payload 6.
            followText.setOnClickListener(v -> {
                if (followListener != null) {
                    followListener.onFollow(viewPointInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            readCountView.setVisibility(View.VISIBLE);
            // readCount is formatted by NumberFormatter and suffixed with "阅读".
            readCountView.setText(viewPointInfo != null ? String.format("%s阅读", NumberFormatter.formatNumber(viewPointInfo.readCount)) : "");

            updateFollowButton(followText);
            //正文部分
            TextView contentText = contentViewHolder.itemView.findViewById(R.id.tv_text_content);
            MediumBoldTextView titleText = contentViewHolder.itemView.findViewById(com.soltetec.mars.R.id.tv_title);


            if (viewPointInfo.creator != null) {
                GlideHelper.with(activity)
                        .load(viewPointInfo.creator.image)
                        .placeholder(R.mipmap.ic_login_avatar_default)
                        .error(R.mipmap.ic_login_avatar_default)
                        .into(avaterIcon);

                nameText.setText(TextUtils.isEmpty(viewPointInfo.creator.nickName) ? "--" : viewPointInfo.creator.nickName);
                // The teacher badge shows only when the creator is not live; a live creator shows
                // the live animation and label instead. The animation view turns INVISIBLE and
                // keeps its space, while the label turns GONE.
                if (viewPointInfo.isTeacher() && !viewPointInfo.creator.isLive()) {
                    teacherIcon.setVisibility(View.VISIBLE);
                } else {
                    teacherIcon.setVisibility(View.GONE);
                }

                if (viewPointInfo.creator.isLive()) {
                    livingIcon.playAnimation();
                    livingIcon.setVisibility(View.VISIBLE);
                    livingText.setVisibility(View.VISIBLE);
                } else {
                    livingIcon.cancelAnimation();
                    livingIcon.setVisibility(View.INVISIBLE);
                    livingText.setVisibility(View.GONE);
                }
            }

            //设置发布时间
            timeText.setText(DateFormatUtils.formatRecent(viewPointInfo.createTime));

            // The stock content goes through setViewPointText with the fixed string
            // "opinion_detailpage"; the title line is hidden when the title is empty.
            if (viewPointInfo.newsBean != null) {
                String textDes = viewPointInfo.newsBean.getStockContent();
                TextSpanUtils.setViewPointText(activity, contentText, textDes, 0, false, "opinion_detailpage");
                if (TextUtils.isEmpty(viewPointInfo.newsBean.title)) {
                    titleText.setVisibility(View.GONE);
                } else {
                    titleText.setVisibility(View.VISIBLE);
                    TextSpanUtils.setEmoticonText(activity, titleText, viewPointInfo.newsBean.title);
                }
            }

            //是否有音频
            if (viewPointInfo != null) {
                // Type 2 shows and binds the audio block; 1, 5 and 6 hide it and fill the image
                // pool; 4 hides it and binds the article link. Other types, such as 0, leave the
                // block's visibility as it was.
                switch (viewPointInfo.contentType) {
                    case 2:                     //语音
                        contentViewHolder.itemView.findViewById(R.id.rl_audio).setVisibility(View.VISIBLE);
                        bindAudio(contentViewHolder, viewPointInfo);
                        break;
                    case 1:
                    case 5:
                    case 6:
                        //加载图集
                        contentViewHolder.itemView.findViewById(R.id.rl_audio).setVisibility(View.GONE);
                        bindImagePool(contentViewHolder, viewPointInfo);
                        break;
                    // The article layout also has to contain rl_audio, since its visibility is set
                    // here.
                    case 4: //文章
                        contentViewHolder.itemView.findViewById(R.id.rl_audio).setVisibility(View.GONE);
                        bindArticle(contentViewHolder, viewPointInfo);
                        break;
                    default:
                        break;

                }
            }
        } else if (holder instanceof EmptyViewHolder) {         //空态
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // Layout params are rewritten on every bind: wrap-content height with 40dp above and
            // 54dp below. The params must be RecyclerView.LayoutParams for the casts to succeed.
            ViewGroup.LayoutParams params = emptyViewHolder.itemView.getLayoutParams();
            ((RecyclerView.LayoutParams) params).height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((RecyclerView.LayoutParams) params).topMargin = NumberExtKt.dp2px(40);
            ((RecyclerView.LayoutParams) params).bottomMargin = NumberExtKt.dp2px(54);
            emptyViewHolder.itemView.setLayoutParams(params);
            TextView tvText = emptyViewHolder.itemView.findViewById(com.soltetec.mars.R.id.tv_text);
            ImageView ivEmpty = emptyViewHolder.itemView.findViewById(com.soltetec.mars.R.id.iv_empty);
            TextView tvComment = emptyViewHolder.itemView.findViewById(R.id.tv_attention);
            ivEmpty.setImageResource(R.mipmap.common_no_data_view);
            tvComment.setText("点击发言");
            tvText.setText(activity.getResources().getString(R.string.conment_empty_str));

            // The "点击发言" button passes the click to the comment listener, if one is set.
            tvComment.setOnClickListener(v -> {
                onCommentButtonClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (holder instanceof LoadMoreViewHolder) {          //加载更多
            LoadMoreViewHolder view = (LoadMoreViewHolder) holder;
            LinearLayout loadingView = view.itemView.findViewById(com.soltetec.mars.R.id.load_more_loading_view);
            RelativeLayout endView = view.itemView.findViewById(R.id.load_more_load_end_view);
            TextView tvEndText = view.itemView.findViewById(R.id.tv_no_more_text);
            tvEndText.setText(activity.getString(R.string.common_on_empty_str));
            // hasMore chooses between the loading spinner and the end-of-list message. It is only
            // read on bind, so a new value needs setData to appear.
            if (hasMore) {
                loadingView.setVisibility(View.VISIBLE);
                endView.setVisibility(View.GONE);
            } else {
                loadingView.setVisibility(View.GONE);
                endView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onCommentButtonClick(View v) {
        if (commentListener != null) {
            commentListener.onCommentWithClick(v);
        }
    }


    /**
     * 修改父布局上边距
     */
    private void setConstraintTopMargin(ConstraintLayout parent, boolean isFirst) {
        // The cast requires the user-info layout to sit inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) parent.getLayoutParams();
        layoutParams.topMargin = isFirst ? 0 : NumberExtKt.dp2px(16);
        parent.setLayoutParams(layoutParams);
    }

    /**
     * 修改父布局上边距
     */
    private void setLinearTopMargin(LinearLayout parent, boolean isFirst) {
        // The first row gets a negative -16dp margin; this parent must also sit inside a
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) parent.getLayoutParams();
        layoutParams.topMargin = isFirst ? NumberExtKt.dp2px(-16) : 0;
        parent.setLayoutParams(layoutParams);
    }

    /**
     * Colours and sortLatest change, and the listener is told, only when a sort listener exists.
     * The header at position 2 is rebound in either case and repaints from sortLatest.
     */
    public void changeSort(TextView latestView, TextView hotView, boolean sortByLatest) {
        if (sortListener != null) {
            updateSortColors(latestView, hotView, sortByLatest);
            sortLatest = sortByLatest;
            sortListener.onSortClick(sortLatest);
        }
        notifyItemChanged(2);
    }

    /**
     * The active sort option gets common_blue and the other common_text_light_black.
     */
    public void updateSortColors(TextView latestView, TextView hotView, boolean sortByLatest) {
        int blueColor = ContextExtKt.getColorCompat(activity, R.color.common_blue);
        int blackColor = ContextExtKt.getColorCompat(activity, R.color.common_text_light_black);
        if (sortByLatest) {
            latestView.setTextColor(blueColor);
            hotView.setTextColor(blackColor);
        } else {
            latestView.setTextColor(blackColor);
            hotView.setTextColor(blueColor);
        }
    }

    /**
     * A tap does nothing for non-teacher reviewers or a missing creator. For teachers it opens the
     * publisher home with their teacher code and source "other".
     */
    private void openReviewerPage(CommentPointComment comment) {
        if (comment != null && comment.getReviewCeator() != null && comment.getReviewCeator().isTeacher()) {
            //是老师
            PublisherHomeActivity.start(activity, comment.getReviewCeator().getTeacherCode(), "other");
        }
    }


    /**
     * 打开主播间
     * 这里做了判断。如果主播在直播，跳去主播间，否则就是普通的跳转
     *
     * @param creator
     */
    private void openCreatorPage(ViewPointCreatorInfo creator) {
        // A live creator opens the live room by roomNo and periodNo. Otherwise the post's
        // creatorCode is used rather than the argument, so a null creator still opens the home
        // page.
        if (creator != null && creator.isLive()) {
            activity.startActivity(PopularLiveRoomActivity.createIntent(activity, "", creator.roomNo, creator.periodNo, null, null));
        } else {
            // 跳转到主页
            PublisherHomeActivity.start(activity, viewPointInfo.creatorCode, "opinion_detailpage");
        }
    }

    /**
     * 绑定图集
     *
     * @param contentViewHolder
     * @param viewPointInfo
     */
    private void bindImagePool(ContentViewHolder contentViewHolder, ViewPointInfo viewPointInfo) {
        // Only non-empty media addresses go into the gallery. The same list object is given to the
        // gallery adapter and to the preview, so a tapped index points into the same list.
        ImagePoolLayout imagePoolLayout = contentViewHolder.itemView.findViewById(R.id.ipl_circle_image);

        //预览的图片列表
        ArrayList<String> imgList = new ArrayList<>();

        if (viewPointInfo.newsBean != null && viewPointInfo.newsBean.medias != null && viewPointInfo.newsBean.medias.size() > 0) {
            for (ViewPointMediaInfo info : viewPointInfo.newsBean.medias) {
                if (!TextUtils.isEmpty(info.address)) {
                    imgList.add(info.address);
                }
            }
        }
        //图集宽度为屏宽减去两侧边距，高度按宽度比例计算
        int layoutWidth = NumberExtKt.screenWidth(activity) - NumberExtKt.dp2px(32);
        // The gallery box is screen width minus 32dp, with height width / 1.7. E.g. a 1080px
        // screen at density 3 gives 1080 - 96 = 984 wide, and 984 / 1.7 ≈ 578.8 cast to 578 high;
        // cells use itemWidth × imageHeight.
        imagePoolLayout.setLayoutSize(layoutWidth, (int) (layoutWidth / 1.7f));
        ImageGalleryAdapter circleImageAdapter = new ImageGalleryAdapter(activity, imgList, itemWidth, imageHeight);
        imagePoolLayout.setAdapter(circleImageAdapter);

        // 图片点击事件
        imagePoolLayout.setOnImageClickListener((position, v) -> {
            // The tapped index is passed straight to the preview as its starting position.
            openImagePreview(imgList, position, v);
        });
    }

    /**
     * 图片预览
     *
     * @param imgList  图片列表
     * @param position 当前查看的图片位置
     * @param v
     */
    private void openImagePreview(ArrayList<String> imgList, int position, View v) {
        // An analytics event is recorded first; the preview then gets the list under "urls" and
        // the index under "pos".
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("wgd_dianzan")
                .withParam("click_zan_source", "wgd_details")
                .track();
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("urls", imgList);
        intent.putExtra("pos", position);
        activity.startActivity(intent);
    }

    /**
     * 绑定语音
     *
     * @param contentViewHolder
     * @param info
     */
    private void bindAudio(ContentViewHolder contentViewHolder, ViewPointInfo info) {
        // Syncs the play icon with the shared player, fills in the time text, completes the
        // SongInfo and wires the grey audio block as a play/pause toggle.
        ViewPointNewsInfo newsBean = info.newsBean;

        //设置播放按钮状态
        SongInfo songInfo = SongPlayHelper.convertViewPoint(info);

        // The icon is set only when the player's current song id matches this post's song and has
        // a URL; otherwise it stays as inflated or last set.
        MusicManager musicManager = MusicManager.getInstance();
        if (musicManager.getNowPlayingSongId().equals(songInfo.getSongId()) && !TextUtils.isEmpty(musicManager.getNowPlayingSongInfo().getSongUrl())) {
            if (musicManager.isCurrMusicIsPlaying(songInfo.getSongId())) {
                ImageView ivPlay = contentViewHolder.itemView.findViewById(R.id.iv_audio_play);
                ivPlay.setImageResource(R.mipmap.ic_view_point_detail_audio_pause);
            } else {
                ImageView ivPlay = contentViewHolder.itemView.findViewById(R.id.iv_audio_play);
                ivPlay.setImageResource(R.mipmap.ic_view_point_detail_audio_play);
            }
        }

        //设置时间
        if (newsBean != null && newsBean.medias != null && newsBean.medias.size() != 0) {
            // The full duration is written only when no timer exists or nothing is playing, so an
            // ongoing payload-7 countdown isn't overwritten.
            if (progressTimer == null || !FloatWindowController.getInstance().isPlaying()) {
                TextView mDuration = contentViewHolder.itemView.findViewById(R.id.tv_audio_time);
                mDuration.setText(DateFormatUtils.formatMinSec(newsBean.medias.get(0).duration));
            }

            // articleNewsId carries the post id that onPlayProgress, onPlayStopped and
            // onCurrentSongPaused compare against. The song name is the news content when the
            // media title is empty, and the news title otherwise.
            songInfo.setDuration(newsBean.medias.get(0).duration);
            songInfo.setSongName(TextUtils.isEmpty(newsBean.medias.get(0).title) ? newsBean.content : newsBean.title);
            songInfo.setArticleNewsId(info.id);
        }

        //资讯部分灰背景，点击直接播放
        ConstraintLayout rlAudio = contentViewHolder.itemView.findViewById(R.id.rl_audio);
        // Rounded background with radius 4, fill color_F5F5F5 and no ripple.
        Drawable drawableDetail = ShapeDrawables.createBuilder(activity)
                .setRadius(4.0f)
                .setFillColorRes(R.color.color_F5F5F5)
                .setRippleEnabled(false)
                .build();

        rlAudio.setBackground(drawableDetail);
        // The same song with a URL toggles pause or resume; resuming also attaches the float
        // controller and shows or resumes the floating window. A different song stops current
        // playback, attaches the controller, hands the SongInfo to audioListener and shows the
        // window. audioListener is called without a null check, so it must be set first.
        rlAudio.setOnClickListener(v -> {
            if (musicManager.getNowPlayingSongId().equals(songInfo.getSongId()) && !TextUtils.isEmpty(musicManager.getNowPlayingSongInfo().getSongUrl())) {
                if (musicManager.isCurrMusicIsPlaying(songInfo.getSongId())) {
                    musicManager.pauseMusic();
                    ImageView ivPlay = contentViewHolder.itemView.findViewById(R.id.iv_audio_play);
                    ivPlay.setImageResource(R.mipmap.ic_view_point_detail_audio_play);
                } else {
                    musicManager.resumeMusic();
                    FloatWindowController.getInstance().attach();
                    ImageView ivPlay = contentViewHolder.itemView.findViewById(R.id.iv_audio_play);
                    ivPlay.setImageResource(R.mipmap.ic_view_point_detail_audio_pause);
                    toggleFloatingWindow();
                }
            } else {
                MusicManager.getInstance().stopMusic();
                FloatWindowController.getInstance().attach();
                audioListener.onAudio(songInfo);
                toggleFloatingWindow();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Needs at least one media entry, whose first element supplies the title and an optional
     * cover. With no media, the text and click handler from inflation or the last bind stay.
     */
    private void bindArticle(ContentViewHolder contentViewHolder, ViewPointInfo viewPointInfo) {
        TextView articleContentText = contentViewHolder.itemView.findViewById(R.id.tv_article_content);
        ImageView articleCoverImg = contentViewHolder.itemView.findViewById(R.id.iv_article_cover);

        if (viewPointInfo != null
                && viewPointInfo.newsBean != null
                && viewPointInfo.newsBean.medias != null
                && viewPointInfo.newsBean.medias.size() > 0) {
            ViewPointMediaInfo mediaInfo = viewPointInfo.newsBean.medias.get(0);

            articleContentText.setText(mediaInfo.title);
            if (mediaInfo.content != null && !TextUtils.isEmpty(mediaInfo.content.headImage)) {
                articleCoverImg.setVisibility(View.VISIBLE);
                GlideHelper.with(activity).load(mediaInfo.content.headImage).into(articleCoverImg);
            } else {
                articleCoverImg.setVisibility(View.GONE);
            }

            contentViewHolder.itemView.findViewById(R.id.rl_article_area).setOnClickListener(v -> {
                openArticle(viewPointInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Records a click event, then opens the article. articleSource "1" opens the
     * recommended-article screen by newsCode and the current user id; any other source opens the
     * web page at the media address titled "文章". Nothing opens without media.
     */
    private void openArticle(ViewPointInfo viewPointInfo) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_wgd_article_link")
                .withParam("source", "wgd_details")
                .track();
        if (viewPointInfo.newsBean != null && viewPointInfo.newsBean.medias != null && viewPointInfo.newsBean.medias.size() > 0) {
            ViewPointMediaInfo mediaInfo = viewPointInfo.newsBean.medias.get(0);

            if (mediaInfo != null) {
                if ("1".equals(mediaInfo.articleSource)) {
                    String userCode = UserHelper.getInstance().getUserId();
                    activity.startActivity(WebViewActivityUtil.buildRecommendArticleIntent(activity, "文章", mediaInfo.newsCode, userCode, 0, 0, "", 0, null, "", 1));
                } else {
                    activity.startActivity(WebViewActivityUtil.buildUrlIntentWithTitle(activity, mediaInfo.address, "文章"));
                }
            }
        }
    }

    /**
     * 转化浮窗
     */
    private void toggleFloatingWindow() {
        // Shows the floating window when it is hidden; otherwise resumes it.
        if (FloatWindowManager.getInstance().isHidden()) {
            FloatWindowManager.getInstance().tryShow(NBApplication.getInstance());
        } else {
            FloatWindowManager.getInstance().resume();
        }
    }

    /**
     * Three fixed rows plus either the empty placeholder or the comments and a footer. E.g. 5
     * comments give 9 rows, no comments give 4, and no post gives 0.
     */
    @Override
    public int getItemCount() {
        if (viewPointInfo != null && comments != null && comments.size() > 0) {
            return comments.size() + 4;
        } else if (viewPointInfo != null) {
            return 4;
        }
        return viewPointInfo == null ? 0 : 4;
    }

    /**
     * Position 3 is the empty placeholder when there are no comments. Otherwise comments fill
     * positions 3 to size + 2 and the footer sits at size + 3; e.g. 5 comments use 3–7 with the
     * footer at 8. Since getItemCount stops at 4 rows without comments, comments is only read past
     * position 3 when it is non-empty.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {              //第一项观点
            return 0;
        } else if (position == 1) {       //声明
            return 1;
        } else if (position == 2) {       //评论数量
            return 2;
        } else if (position == 3) {       //若评论为空，则显示空态
            if (comments == null || comments.size() == 0) {
                return 4;
            }
        }

        if (position == comments.size() + 3) { //显示加载更多
            return 5;
        }
        return 3;
    }

    /**
     * Stores the count without notifying; the header shows it on its next bind, e.g. after setData
     * or changeSort.
     */
    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Replaces post, comments and hasMore together and rebinds every row; the list is kept by
     * reference.
     */
    public void setData(ViewPointInfo viewPointInfo, List<CommentPointComment> comments, boolean hasMore) {
        this.comments = comments;
        this.viewPointInfo = viewPointInfo;
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    /**
     * Matches the event code against the post's creatorCode, and on a match stores the new focus
     * on the creator and posts payload 6. Needs a post with non-null creatorCode and creator.
     */
    public void onConcernChanged(ConcernEvent event) {
        if (viewPointInfo.creatorCode.equals(event.getCode())) {
            viewPointInfo.creator.setFocus(event.isConcern());
            notifyItemChanged(0, 6);
        }
    }

    /**
     * 开始播放，更新进度条
     *
     * @param songInfo
     */
    public void startProgressUpdates(SongInfo songInfo) {
        // The timer is created once; each call replaces its update task with one bound to the
        // given song and then starts it.
        if (progressTimer == null) {
            progressTimer = new TimerTaskManager();
        }
        progressTimer.setUpdateProgressTask(() -> onPlayProgress(songInfo));
        progressTimer.startToUpdateProgress();
    }

    /**
     * Only a song whose articleNewsId equals this post's id refreshes the row, so ticks for other
     * audio are ignored.
     */
    private void onPlayProgress(SongInfo songInfo) {
        if (viewPointInfo.id.equals(songInfo.getArticleNewsId())) {
            notifyItemChanged(0, 7);
        }
    }


    /**
     * 停止播放
     *
     * @param songInfo
     */
    public void onPlayStopped(@Nullable SongInfo songInfo) {
        // A null song returns before the timer is stopped.
        if (songInfo == null) {
            return;
        }

        if (progressTimer != null) {
            progressTimer.stopToUpdateProgress();
        }

        // Stops ticks for any song, but restores the post row only when the stopped song belongs
        // to this post.
        if (viewPointInfo.id.equals(songInfo.getArticleNewsId())) {
            notifyItemChanged(0, 8);
        }
    }

    /**
     * 播放器停止
     */
    public void onPlayerReset() {
        // Stops ticks and resets the icon through payload 9, whichever song was playing.
        if (progressTimer != null) {
            progressTimer.stopToUpdateProgress();
        }

        notifyItemChanged(0, 9);
    }

    /**
     * Stops ticks, then asks the float controller for its current song; only a song belonging to
     * this post restores the play icon and full duration through payload 8.
     */
    public void onCurrentSongPaused() {
        if (progressTimer != null) {
            progressTimer.stopToUpdateProgress();
        }

        SongInfo currentSong = (SongInfo) FloatWindowController.getInstance().getCurrentSong();
        if (currentSong != null && viewPointInfo.id.equals(currentSong.getArticleNewsId())) {
            notifyItemChanged(0, 8);
        }
    }

    /**
     * Must be set before a user taps audio that isn't the current song; see bindAudio.
     */
    public void setAudioListener(AudioListener audioListener) {
        this.audioListener = audioListener;
    }

    public void setLikeListener(LikeClickListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    public void setFollowListener(FollowListener followListener) {
        this.followListener = followListener;
    }

    public void setReplyListener(ReplayClickListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setCommentListener(CommentClickListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setContentLongClickListener(ContentLongClickListener contentLongClickListener) {
        this.contentLongClickListener = contentLongClickListener;
    }

    /**
     * 点赞监听
     */
    public interface LikeClickListener {
        /**
         * position is the comment index (adapter position minus 3); support is the comment's state
         * before the tap.
         */
        void onLikeClick(int position, int support);
    }

    /**
     * true means latest first, false means hottest first.
     */
    public interface SortListener {
        void onSortClick(boolean sortByLatest);
    }

    public interface FollowListener {
        void onFollow(ViewPointInfo viewPointInfo);
    }

    /**
     * position is the comment index, i.e. adapter position minus 3.
     */
    public interface ReplayClickListener {
        void onReplayClick(CommentPointComment commentPointComment, int position);
    }

    public interface CommentClickListener {
        void onCommentWithClick(View v);
    }

    /**
     * 播放监听
     */
    public interface AudioListener {
        /**
         * Receives the SongInfo built in bindAudio, with duration, name and post id set, when a
         * tap starts a song that isn't current.
         */
        void onAudio(SongInfo songInfo);
    }

    public interface ContentLongClickListener {
        void onContentLongClick(String content);
    }

    /**
     * 加载更多Holder
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        /**
         * The cast requires common_load_more_view to have a FrameLayout root.
         */
        private FrameLayout container;

        public LoadMoreViewHolder(View inflate) {
            super(inflate);
            container = (FrameLayout) inflate;
        }
    }


    /**
     * 空态holder
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The cast requires the empty-view layout to have a ConstraintLayout root.
         */
        private ConstraintLayout container;

        EmptyViewHolder(View inflate) {
            super(inflate);
            container = (ConstraintLayout) inflate;
        }
    }


    /**
     * 观点内容
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both post layouts must have a LinearLayout root for this cast.
         */
        private LinearLayout container;

        ContentViewHolder(View inflate) {
            super(inflate);
            container = (LinearLayout) inflate;
        }
    }

    /**
     * Header views are looked up once when the holder is created and reused on every bind.
     */
    class CommentHeaderViewHolder extends RecyclerView.ViewHolder {
        private MediumBoldTextView commentCountView;
        private TextView sortLatestView;
        private TextView sortHotView;

        CommentHeaderViewHolder(View inflate) {
            super(inflate);
            commentCountView = inflate.findViewById(R.id.comment_count);
            sortLatestView = inflate.findViewById(R.id.sort_latest);
            sortHotView = inflate.findViewById(R.id.sort_hot);
        }
    }

    /**
     * ViewHolder
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Comment row views are cached once per holder, unlike the post row, which looks its views
         * up on every bind.
         */
        private CircleImageView avatarView;         //头像
        private ImageView teacherTagView;           //老师 logo
        private TextView nameView;                  //昵称
        private ExpandableTextView2 contentView;    //评论的文字内容
        private TextView timeView;                  //评论时间
        private TextView replyView;                 //回复按钮
        private TextView parentContentView;         //回复内容
        private LikeStatusCommentView likeView;     //点赞
        private ConstraintLayout userInfoLayout;    //头像与昵称之间的布局
        private LinearLayout userLayout;            //用户头像和昵称的父布局

        CommentViewHolder(View inflate) {
            super(inflate);
            avatarView = inflate.findViewById(com.soltetec.mars.R.id.iv_avater);
            teacherTagView = inflate.findViewById(com.soltetec.mars.R.id.iv_teacher_tag);
            nameView = inflate.findViewById(com.soltetec.mars.R.id.tv_name);
            contentView = inflate.findViewById(com.soltetec.mars.R.id.tv_content);
            timeView = inflate.findViewById(com.soltetec.mars.R.id.tv_time);
            replyView = inflate.findViewById(R.id.tv_replay);
            parentContentView = inflate.findViewById(R.id.tv_parent_content);
            likeView = inflate.findViewById(R.id.ll_like);
            userInfoLayout = inflate.findViewById(R.id.cl_user_info);
            userLayout = inflate.findViewById(R.id.user_layout);
        }
    }

    /**
     * The disclaimer row's content comes from its layout; onBindViewHolder has no branch for it.
     */
    class DeclarationViewHolder extends RecyclerView.ViewHolder {

        DeclarationViewHolder(View inflate) {
            super(inflate);
        }
    }
}
