/*
 * Loads one publisher and lays out the home page in two stages. onCreate adds the header fragment
 * with commitNow, so it is attached before loadData's reply calls bindAuthor. loadData sends the
 * author id with the user's token and service id. On success it stores the author, binds the
 * header and builds the post tabs; a failed reply or a request error shows the error view, whose
 * retry goes through ProgressCallback. Follow state lives in author.isConcern: onLoadFinished
 * picks follow or unfollow from it, and both success callbacks copy the new value back.
 */
package com.soltetec.newstar.module.headline.publisher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.LivingRoomBean;
import com.sina.ggt.httpprovider.data.RecommendAuthor;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.headline.publisher.contract.PublisherContract;
import com.soltetec.newstar.module.headline.publisher.contract.PublisherHomePresenter;
import com.soltetec.newstar.module.headline.publisher.contract.PublisherModelImpl;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBBaseActivity;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 老师主页: a publisher's (teacher's) home, opened with the publisher's id (extra "author_id", as
 * the router passes it) and where it was opened from ("source"). It hosts the header fragment
 * (PublishHomeHeaderFragment: the author, follow button, live rooms), loads the author and
 * follows or unfollows (refType 0: a teacher) through PublisherHomePresenter. Below the header, the
 * author's posts by kind, one list a tab (PublisherPagerAdapter).
 */
public class PublisherHomeActivity extends NBBaseActivity<PublisherHomePresenter>
        implements PublisherContract.PublisherView, LivingRoomListener {

    private PublishHomeHeaderFragment headerFragment;
    /**
     * Null until the first successful load; follow taps before that are ignored.
     */
    private RecommendAuthor author;
    /**
     * Kept so that a new load or onDestroy can cancel a request still in flight.
     */
    private Subscription authorSubscription;
    /**
     * Non-null once the tabs exist; showPosts checks it so the tabs are built one time.
     */
    private PublisherPagerAdapter pagerAdapter;

    public static void start(Context context, String authorId, String source) {
        context.startActivity(new Intent(context, PublisherHomeActivity.class)
                .putExtra("author_id", authorId)
                .putExtra("source", source));
    }

    /** From a radio item: the publisher's home, with the audio that was tapped. */
    public static void launch(Context context, String authorId, String source, String newsId) {
        // Same as start, plus the tapped item's id under "news_id".
        context.startActivity(new Intent(context, PublisherHomeActivity.class)
                .putExtra("author_id", authorId).putExtra("source", source).putExtra("news_id", newsId));
    }

    @Override
    public PublisherHomePresenter createPresenter() {
        return new PublisherHomePresenter(new PublisherModelImpl(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publisher_home);
        ((ProgressContent) findViewById(R.id.progressContent)).setProgressItemClickListener(new ProgressCallback(this));
        headerFragment = HeaderFragmentFactory.INSTANCE.invoke();
        getSupportFragmentManager().beginTransaction().replace(R.id.publisher_header_container, headerFragment).commitNow();
        ((ProgressContent) findViewById(R.id.progressContent)).showProgress();
        loadData();
    }

    /** Asks for the author; the header shows it, the error view offers a retry. */
    public void loadData() {
        // Read on every call, so reload asks for the same author again.
        String authorId = getIntent().getStringExtra("author_id");
        // Cancelling the earlier request means only the latest call's reply reaches the screen.
        if (authorSubscription != null) authorSubscription.unsubscribe();
        User user = UserHelper.getInstance().getUser();
        authorSubscription = HttpApiFactory.getNewStockApi()
                .getPublisherDetail(TextUtils.isEmpty(authorId) ? "" : authorId, user.token, String.valueOf(user.serviceId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Result<RecommendAuthor>>() {
                    @Override
                    public void onNext(Result<RecommendAuthor> result) {
                        // Both checks must pass; for example, a success flag with null data still
                        // shows the error view.
                        if (result.isNewSuccess() && result.data != null) {
                            author = result.data;
                            ((ProgressContent) findViewById(R.id.progressContent)).showContent();
                            headerFragment.bindAuthor(author);
                            // The tabs are built from the first successful load's author. Later
                            // reloads rebind only the header.
                            showPosts();
                        } else {
                            ((ProgressContent) findViewById(R.id.progressContent)).showError();
                        }
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        // Calling super first keeps BaseSubscriber's own error handling before the
                        // error view appears.
                        super.onRequestError(e);
                        ((ProgressContent) findViewById(R.id.progressContent)).showError();
                    }
                });
    }

    /** The tabs of the author's posts (全部, 观点, 文章, 视频, 回放 with a bound room), set once. */
    private void showPosts() {
        if (pagerAdapter != null) return;
        pagerAdapter = new PublisherPagerAdapter(getSupportFragmentManager(), author, null);
        ViewPager viewPager = findViewById(R.id.publisher_view_pager);
        viewPager.setAdapter(pagerAdapter);
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager(viewPager, pagerAdapter.getTitles());
    }

    public void reload() {
        loadData();
    }

    /** The audio page's banner for the player; this screen has no player bar, so nothing shows it. */
    public void updatePlayer(boolean isShow, com.sina.ggt.httpprovider.data.BannerData banner) {
    }

    /** The header's follow button: follows the author, or unfollows one already followed. */
    @Override
    public void onLoadFinished() {
        // Taps before the author has loaded do nothing.
        if (author == null) return;
        // Only 1 means already followed; for example, 0 or any other value sends a follow.
        if (author.isConcern == 1) {
            presenter.unfollow(author.id, "0", this);
        } else {
            presenter.follow(author.id, "0", this);
        }
    }

    @Override
    public void onLivingRoomsLoaded(List<LivingRoomBean> livingRooms) {
    }

    @Override
    public void onFollowSuccess(RecommendAuthor info) {
        updateFollow(info);
    }

    @Override
    public void onUnfollowSuccess(RecommendAuthor info) {
        updateFollow(info);
    }

    private void updateFollow(RecommendAuthor info) {
        if (author != null) {
            // Only isConcern is copied from the reply; every other field of the loaded author
            // stays as it was.
            author.isConcern = info.isConcern;
            headerFragment.updateFollowButton(author);
        }
    }

    @Override
    protected void onDestroy() {
        // The request is cancelled before super.onDestroy, so a late reply cannot touch views
        // being torn down.
        if (authorSubscription != null) authorSubscription.unsubscribe();
        super.onDestroy();
    }
}
