/*
 * Binds the rows of the live question list. getItemViewType maps each item's status to a row kind:
 * status 0 becomes 1 (a user question) and any other status becomes 2 (a teacher answer).
 * onCreateViewHolder inflates the matching layout and returns a QuestionViewHolder or an
 * AnswerViewHolder, and convert routes binding by that holder class. Answer rows show the answer
 * under the quoted question, with the teacher's name and a round avatar loaded through Glide.
 * Every PatternTextView the adapter binds registers the adapter as its stock-click callback.
 */
package com.soltetec.newstar.module.newlive.question;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.data.Stock;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.support.widget.PatternTextView;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.newlive.support.ScriptDisclaimerHelper;
import com.sina.ggt.httpprovider.data.live.QuestionListItemInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionAdapter extends BaseQuickAdapter<QuestionListItemInfo, BaseViewHolder> implements PatternTextView.StockClickCallback {
    QuestionActionListener listener;
    /**
     * Overwritten with the parent's context each time onCreateViewHolder runs.
     */
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, QuestionListItemInfo item) {
        dispatchBind(helper, item);
    }

    /**
     * The base adapter receives layoutResId, but onCreateViewHolder inflates its own layouts, so
     * this value does not choose the row layout. The fragment passes 0.
     */
    public QuestionAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Dispatch goes by holder class, not by view type, so a holder of any other class is left
     * unbound.
     */
    protected void dispatchBind(BaseViewHolder helper, QuestionListItemInfo item) {
        if (helper instanceof AnswerViewHolder) {
            bindAnswer((AnswerViewHolder) helper, item);
        } else if (helper instanceof QuestionViewHolder) {
            bindQuestion((QuestionViewHolder) helper, item);
        }
    }

    private void bindQuestion(QuestionViewHolder helper, QuestionListItemInfo item) {
        helper.setText(com.soltetec.mars.R.id.tv_time, DateFormatUtils.formatRelativeDay(item.createTime));
        PatternTextView commentView = helper.getView(com.soltetec.mars.R.id.tv_comment);
        commentView.setContentText(item.question);
        // The callback is attached again on every bind, so a recycled view reports to this
        // adapter.
        commentView.setStockClickListener(this);

    }

    private void bindAnswer(AnswerViewHolder helper, QuestionListItemInfo item) {
        helper.setText(com.soltetec.mars.R.id.tv_time, DateFormatUtils.formatRelativeDay(item.createTime));
        helper.setText(com.soltetec.newstar.R.id.tv_script_disclaimer, ScriptDisclaimerHelper.getInstance().getDisclaimer());
        PatternTextView commentView = helper.getView(com.soltetec.mars.R.id.tv_comment);
        commentView.setContentText(item.answer);
        PatternTextView parentCommentView = helper.getView(com.soltetec.newstar.R.id.tv_parent_comment);
        parentCommentView.setContentText(item.question);
        // teacherRealName is preferred, and teacherName is used when the real name is null or
        // empty. For example, a real name of "" and a name of "T" shows "T".
        helper.setText(com.soltetec.mars.R.id.tv_name, TextUtils.isEmpty(item.teacherRealName) ? item.teacherName : item.teacherRealName);
        final CircleImageView portrait = helper.getView(com.soltetec.newstar.R.id.civ_head_portrait);
        // Both branches are cast to Object so that one load(Object) call takes either the default
        // avatar's resource id, when teacherPhoto is empty, or the photo string. The request size
        // is 40dp square converted to pixels with the application's display metrics, for example
        // 120 px at density 3. The default avatar also serves as the placeholder and the error
        // image.
        Glide.with(portrait.getContext()).asBitmap()
                .load(TextUtils.isEmpty(item.teacherPhoto) ? (Object) Integer.valueOf(com.soltetec.newstar.R.mipmap.ic_me_avatar_default) : (Object) item.teacherPhoto)
                .apply(new RequestOptions().override((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, NBApplication.getInstance().getResources().getDisplayMetrics())
                        , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, NBApplication.getInstance().getResources().getDisplayMetrics()))
                        .placeholder(com.soltetec.newstar.R.mipmap.ic_me_avatar_default).error(com.soltetec.newstar.R.mipmap.ic_me_avatar_default))
                .into(new ImageViewTarget<Bitmap>(portrait) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        // Glide calls setResource with the decoded bitmap, which is set directly
                        // on the CircleImageView.
                        portrait.setImageBitmap(bitmap);
                    }
                });
        parentCommentView.setStockClickListener(this);
        commentView.setStockClickListener(this);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // getItemViewType returns 1 only for status 0 items. Every other value, including 2, gets
        // the answer layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.soltetec.newstar.R.layout.item_user_question, parent, false);
            return new QuestionViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(com.soltetec.newstar.R.layout.item_question_teacher_answer, parent, false);
        return new AnswerViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-zero status, negative ones included, is treated as an answer row.
        if (getData().get(position).status == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onStockClick(String filterText) {
        // filterText is expected to hold one leading character, a name, then a symbol in
        // parentheses. For example, "#Abc(sh600000)" gives the name "Abc" and the symbolInfo
        // "sh600000". If '(' or ')' is missing, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        String name = filterText.substring(1, filterText.indexOf('('));
        String symbolInfo = filterText.substring(filterText.indexOf('(') + 1, filterText.indexOf(')'));
        // The two-letter prefix is compared case-insensitively, but it is kept as typed. For
        // example, "SZ000001" gives market "SZ" and symbol "000001".
        if (symbolInfo.toLowerCase().startsWith("sh") || symbolInfo.toLowerCase().startsWith("sz")) {
            Stock s = new Stock();
            s.name = name;
            s.market = symbolInfo.substring(0, 2);
            s.symbol = symbolInfo.substring(2);
        }
    }

    /**
     * A marker subclass: its type alone tells dispatchBind to use bindQuestion.
     */
    public static class QuestionViewHolder extends BaseViewHolder {
        public QuestionViewHolder(View view) {
            super(view);
        }
    }

    /**
     * A marker subclass: its type alone tells dispatchBind to use bindAnswer.
     */
    public static class AnswerViewHolder extends BaseViewHolder {
        public AnswerViewHolder(View view) {
            super(view);
        }
    }

    public void setListener(QuestionActionListener listener) {
        this.listener = listener;
    }

    public interface QuestionActionListener {
    }
}
