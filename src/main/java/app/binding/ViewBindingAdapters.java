/*
 * Static setters that take a view first and apply input filters, state-based colors and
 * backgrounds, margins, progress drawables, price spans, password masking, RecyclerView data or a
 * loading animation. No state is kept. setPriceText finds each price in a string with a regex and
 * hands it to appendPriceSpans, which sizes the sign, the digits and the decimals separately.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.StateSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;

import com.scwang.smart.drawable.ProgressDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewBindingAdapters {
    public static void setInputLimit(EditText editText, int max) {
        InputFilter[] filters = new InputFilter[2];
        // Returning an empty string rejects the input, and null keeps it. Typing " a" into an
        // empty field inserts nothing, and pasting "a\nb" anywhere inserts nothing.
        filters[0] = (source, start, end, dest, dstart, dend) -> {
            String sourceStr = source.toString();
            String destStr = editText.getText().toString();
            if ((sourceStr.startsWith(" ") || sourceStr.startsWith("\n")) && TextUtils.isEmpty(destStr)) {
                return "";
            }

            if (sourceStr.contains("\n")) {
                return "";
            }
            return null;
        };
        // The length filter runs second, so max caps whatever passes the newline and leading-space
        // checks.
        filters[1] = new InputFilter.LengthFilter(max);
        editText.setFilters(filters);
    }

    public static void setSelectedTextColor(TextView textView, int normalColor, int selectedColor) {
        // A negated attribute matches views without that state, so unselected views use
        // normalColor and selected ones use selectedColor.
        int[][] states = {
                {-android.R.attr.state_selected},
                {android.R.attr.state_selected},
        };
        int[] textColor = new int[]{
                normalColor,
                selectedColor
        };
        ColorStateList colors = new ColorStateList(states, textColor);
        textView.setTextColor(colors);
    }

    public static void setTopMargin(View view, float marginTop) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only margin-capable params are changed. marginTop is cast to int pixels with no dp
        // conversion.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = (int) marginTop;
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setTextColorHex(TextView textView, String color) {
        // Only null and empty strings are skipped; Color.parseColor throws
        // IllegalArgumentException on text it cannot parse, such as "12ffff" without '#'.
        if (!TextUtils.isEmpty(color))
            textView.setTextColor(Color.parseColor(color));

    }

    @SuppressLint("ResourceAsColor")
    public static void setProgressColors(ProgressBar progressBar,
                                         int backgroundColor, int progressColor) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(SizeUtils.dp2px(2));
        GradientDrawable progress = new GradientDrawable();
        progress.setColor(progressColor);
        progress.setCornerRadius(SizeUtils.dp2px(2));
        // ClipDrawable reveals the rounded fill from the start edge by the level ProgressBar sets.
        // The ids tell ProgressBar which layer is the track and which is the fill.
        ClipDrawable foreground = new ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL);
        LayerDrawable progressDrawable = new LayerDrawable(new Drawable[]{background, foreground});
        progressDrawable.setId(0, android.R.id.background);
        progressDrawable.setId(1, android.R.id.progress);
        progressBar.setProgressDrawable(progressDrawable);
    }


    public static void setEnabledTextColor(TextView textView, int enabledColor, int disableColor) {
        // The first matching state wins, so enabled views get enabledColor and all others get
        // disableColor.
        int[][] states = {
                {android.R.attr.state_enabled},
                {-android.R.attr.state_enabled},
        };
        int[] textColors = new int[]{
                enabledColor,
                disableColor
        };
        ColorStateList colors = new ColorStateList(states, textColors);
        textView.setTextColor(colors);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setPriceText(TextView textView, String text, int darkColor,
                                    int lightColor, int pointColor,
                                    boolean bold, boolean space, float pointSize) {
        if (TextUtils.isEmpty(text)) return;

        // Adds the symbol before matching only where the text has none. For example, "12.50" becomes
        // "¥12.50", which is one match with empty text before and after it, and "合计：¥12.50" stays.
        if (!text.contains("¥")) {
            text = "¥" + text;
        }
        // Group 1 is an optional minus, a currency sign, digits and an optional decimal tail such
        // as ".5" or ".50". Each find is one price to style.
        String regex = "((-)?[\uFFE5|¥][\\d]+(.[\\d]{1,2})?)+?";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        ArrayList<String> strings = new ArrayList<>();
        while (matcher.find()) {
            strings.add(matcher.group(1));
        }

        // If no price is found, the text is shown without spans.
        if (strings.isEmpty()) {
            textView.setText(text);
            return;
        }

        // Walks the text match by match: the part before each price gets darkColor, the price is
        // styled by appendPriceSpans, and the rest after the last price gets lightColor. For
        // "Total ¥12.50 due", before is "Total ", the price is "¥12.50", and left ends as " due".
        String left = text;
        SpanUtils spanUtils = SpanUtils.with(textView);
        for (String s : strings) {
            int index = left.indexOf(s);
            String before = left.substring(0, index);
            spanUtils.append(before);
            if (darkColor != 0) {
                spanUtils.setForegroundColor(darkColor);
            }

            // A pointSize of 0 falls back to the view's text size in pixels, and that value stays
            // for later matches.
            if (pointSize == 0) {
                pointSize = textView.getTextSize();
            }
            appendPriceSpans(spanUtils, s, pointSize, pointColor, bold, space);
            left = left.substring(index + s.length());
        }
        spanUtils.append(left);
        if (lightColor != 0) {
            spanUtils.setForegroundColor(lightColor);
        }
        spanUtils.create();
    }

    public static void appendPriceSpans(SpanUtils spanBuilder,
                                        String s, float textSize, int textColor,
                                        boolean bold, boolean space) {
        String regex = "(-?[\uFFE5|¥])([\\d]+)(.[\\d]{1,2})?";
        Pattern pattern = Pattern.compile(regex);
        // textSize is in pixels and is converted to dp. The sign and decimals use 86% of it: 20 dp
        // digits get 17 dp sign and decimals (20 * 0.86 = 17.2, truncated).
        final int dp = SizeUtils.px2dp(textSize);
        int dpDotSize = (int) (dp * 0.86);
        if (space) {
            spanBuilder.append(" ");
        }
        Matcher matcher = pattern.matcher(s);
        // The groups are the sign, the integer digits and the optional decimal tail, each with the
        // same color and bold setting, and a space is placed between the sign and the digits.
        if (matcher.find()) {
            spanBuilder.append(matcher.group(1)).setFontSize(dpDotSize, true);
            if (textColor != 0) {
                spanBuilder.setForegroundColor(textColor);
            }
            if (bold) {
                spanBuilder.setBold();
            }
            spanBuilder.append(" ");

            spanBuilder.append(matcher.group(2)).setFontSize(dp, true);
            if (textColor != 0) {
                spanBuilder.setForegroundColor(textColor);
            }
            if (bold) {
                spanBuilder.setBold();
            }
            String dot = matcher.group(3);
            if (dot != null) {
                spanBuilder.append(dot).setFontSize(dpDotSize, true);
                if (textColor != 0) {
                    spanBuilder.setForegroundColor(textColor);
                }
                if (bold) {
                    spanBuilder.setBold();
                }
            }
        }
        if (space) {
            spanBuilder.append(" ");
        }
    }

    public static void setPasswordVisibility(TextView textView, boolean visibility) {
        if (visibility) {
            // HideReturnsTransformationMethod shows the text as typed, while
            // PasswordTransformationMethod masks it.
            textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public static void setImageRes(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }

    public static void setSelectorBackground(View view, Drawable normal, Drawable selected) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first matching entry and the wildcard matches every state, so
        // selected must be added before it.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selected);
        stateListDrawable.addState(StateSet.WILD_CARD, normal);
        view.setBackground(stateListDrawable);
    }

    /**
     * 添加数据到 RecyclerView
     */
    public static void setRecyclerData(RecyclerView recyclerView, List items){
        setRecyclerData(recyclerView,items,true);
    }

    public static void setRecyclerData(RecyclerView recyclerView, List items,boolean isClearOld) {
        // A null list or an adapter that is not a BaseQuickAdapter leaves the view untouched.
        if (items==null)
            return;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            com.chad.library.adapter.base.BaseQuickAdapter delegateAdapter = (com.chad.library.adapter.base.BaseQuickAdapter) recyclerView.getAdapter();
            // With isClearOld true the shown items are replaced by items; with false they are
            // appended after the current ones.
            if (isClearOld){
                delegateAdapter.getData().clear();
            }
            delegateAdapter.addData(items);
        }
    }
    public static void setLoadingAnimation(final ImageView imageView, final boolean loading, final int color) {
        // A new drawable is built on every call, started or stopped by loading, and replaces
        // whatever the view showed before.
        ProgressDrawable animDrawable = new ProgressDrawable();
        animDrawable.setColor(color);
        if (loading) {
            animDrawable.start();
        } else {
            animDrawable.stop();
        }
        imageView.setImageDrawable(animDrawable);
    }
}
