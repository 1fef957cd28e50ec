/*
 * A debug screen for trying out the UI kit's big and small tooltips. Each tooltip is shown
 * anchored to one of 32 image views, with fixed text and style, or to the tap-on-me button, with
 * text and options taken from the form fields and radio groups. init looks up the views, creates
 * one TooltipBig and one TooltipSmall, fills the radio groups and then attaches the click
 * listeners. Every handler reconfigures one of these two shared instances before showing it, so a
 * handler that skips a setter leaves that setting as the last handler left it. A back press hides
 * both tooltips before the base screen handles it.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.EditText;
import android.widget.ImageView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.radio_button.RadioButtonGroup;
import ru.zenbeno.uikit_2_0.tooltip.TooltipBig;
import ru.zenbeno.uikit_2_0.tooltip.TooltipSmall;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitTooltip extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Form inputs for the custom tooltip: the title, the body text and the label of the tooltip's
     * own button. All three are EditText fields, not buttons.
     */
    private EditText text, title, button;
    /**
     * Opens the custom tooltip and also serves as its anchor.
     */
    private Button tapOnMe;

    /**
     * Each group holds integer item values. typeGroup is compared with the TYPE_ constants,
     * showCloseGroup and showButtonGroup with SHOW, and colorGroup's value goes through getStyle.
     */
    private RadioButtonGroup<Integer> showCloseGroup, typeGroup, colorGroup, showButtonGroup;

    /**
     * Fixed anchors, grouped by what their handlers do rather than by number. Buttons 1–5 and
     * 22–26 open numbered big tooltips, 27–29 big tooltips with style 0, 30–32 big tooltips with
     * style 2, and 6–8 big tooltips with style 1. Buttons 9–18 open numbered small tooltips, and
     * 19–21 small tooltips with styles 1, 0 and 2.
     */
    private ImageView button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12,
            button13, button14, button15, button16, button17, button18, button19, button20, button21, button22, button23,
            button24, button25, button26, button27, button28, button29, button30, button31, button32;

    /**
     * These match the item values given to showCloseGroup and showButtonGroup. Any selected value
     * other than SHOW counts as hidden.
     */
    private static final int SHOW = 0;
    private static final int HIDE = 1;

    /**
     * The only two tooltip instances. They are created once in initTooltips and reused by every
     * click handler.
     */
    private TooltipBig tooltipBig;
    private TooltipSmall toolTipSmall;
    /**
     * These match the item values given to typeGroup. Any value other than TYPE_BIG selects the
     * small tooltip.
     */
    private static final int TYPE_BIG = 0;
    private static final int TYPE_SMALL = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_tooltip;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_tooltip);
        initViews();
        initTooltips();
        initRadioButtonGroup();
        initButtons();
    }

    @Override
    public boolean onActivityBackPressed() {
        if (tooltipBig != null) {
            tooltipBig.hide();
        }

        if (toolTipSmall != null) {
            toolTipSmall.hide();
        }

        return super.onActivityBackPressed();
    }

    /**
     * Maps a colorGroup value to a tooltip style: 0 gives 0, 1 gives 1 and anything else gives 2.
     * For example, "Color fury" (value 2) gives style 2, and an unexpected value such as 5 also
     * falls through to 2.
     */
    private int getStyle(int styleItem) {
        if (styleItem == 0) {
            return 0;
        } else if (styleItem == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Every listener follows the same pattern: set the content, set the flags, optionally set the
     * style, then show the shared tooltip anchored to the clicked view. The button actions are
     * empty lambdas, so tapping the tooltip's button runs no screen code.
     */
    private void initButtons() {
        // Numbered big tooltips (buttons 1–5, then 22–26 continue the count to 10/10) never call
        // setStyle. They inherit whatever style the shared tooltipBig was last given, for example
        // 2 after button30 or the colorGroup choice after tapOnMe.
        button1.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест 1/10");
            tooltipBig.setText("Тест 1/10");
            tooltipBig.setButton("Тест 1/10", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.show(button1);
        });

        button2.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест 2/10");
            tooltipBig.setText("Тест 2/10");
            tooltipBig.setButton("Тест 2/10", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.show(button2);
        });

        button3.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест 3/10");
            tooltipBig.setText("Тест 3/10");
            tooltipBig.setButton("Тест 3/10", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.show(button3);
        });

        button4.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест 4/10");
            tooltipBig.setText("Тест 4/10");
            tooltipBig.setButton("Тест 4/10", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.show(button4);
        });

        button5.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест 5/10");
            tooltipBig.setText("Тест 5/10");
            tooltipBig.setButton("Тест 5/10", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.show(button5);
        });

        button22.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест 6/10");
            tooltipBig.setText("Тест 6/10");
            tooltipBig.setButton("Тест 6/10", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.show(button22);
        });

        button23.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест 7/10");
            tooltipBig.setText("Тест 7/10");
            tooltipBig.setButton("Тест 7/10", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.show(button23);
        });

        button24.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест 8/10");
            tooltipBig.setText("Тест 8/10");
            tooltipBig.setButton("Тест 8/10", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.show(button24);
        });

        button25.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест 9/10");
            tooltipBig.setText("Тест 9/10");
            tooltipBig.setButton("Тест 9/10", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.show(button25);
        });

        button26.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест 10/10");
            tooltipBig.setText("Тест 10/10");
            tooltipBig.setButton("Тест 10/10", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.show(button26);
        });

        button27.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест центра");
            tooltipBig.setText("Тест центра");
            tooltipBig.setButton("Тест центра", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            // Style 0 is set explicitly here, so these anchors reset the big tooltip's style after
            // an edge test has changed it.
            tooltipBig.setStyle(0);
            tooltipBig.show(button27);
        });

        button28.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест центра");
            tooltipBig.setText("Тест центра");
            tooltipBig.setButton("Тест центра", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.setStyle(0);
            tooltipBig.show(button28);
        });

        button29.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест центра");
            tooltipBig.setText("Тест центра");
            tooltipBig.setButton("Тест центра", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.setStyle(0);
            tooltipBig.show(button29);
        });

        button30.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест правого края");
            tooltipBig.setText("Тест правого края");
            tooltipBig.setButton("Тест правого края", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            // These anchors use style 2. That is the same value getStyle returns for "Color fury"
            // or any out-of-range selection.
            tooltipBig.setStyle(2);
            tooltipBig.show(button30);
        });

        button31.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест правого края");
            tooltipBig.setText("Тест правого края");
            tooltipBig.setButton("Тест правого края", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.setStyle(2);
            tooltipBig.show(button31);
        });

        button32.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест правого края");
            tooltipBig.setText("Тест правого края");
            tooltipBig.setButton("Тест правого края", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.setStyle(2);
            tooltipBig.show(button32);
        });

        button6.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест левого края");
            tooltipBig.setText("Тест левого края");
            tooltipBig.setButton("Тест левого края", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            // Left-edge anchors use style 1. showCloseButton(true) is called a second time with
            // the same value, so the final state matches the other handlers.
            tooltipBig.setStyle(1);
            tooltipBig.showCloseButton(true);
            tooltipBig.show(button6);
        });

        button7.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест левого края");
            tooltipBig.setText("Тест левого края");
            tooltipBig.setButton("Тест левого края", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.setStyle(1);
            tooltipBig.showCloseButton(true);
            tooltipBig.show(button7);
        });

        button8.setOnClickListener(v -> {
            tooltipBig.setTitle("Тест левого края");
            tooltipBig.setText("Тест левого края");
            tooltipBig.setButton("Тест левого края", () -> {
            });
            tooltipBig.showCloseButton(true);
            tooltipBig.showButton(true);
            tooltipBig.setStyle(1);
            tooltipBig.showCloseButton(true);
            tooltipBig.show(button8);
        });

        // The small tooltip takes only text, a style and the close-button flag. Each of these
        // handlers resets the style to 0, so unlike the numbered big tooltips they do not depend
        // on an earlier tap.
        button9.setOnClickListener(v -> {
            toolTipSmall.setText("Тест 1/10");
            toolTipSmall.setStyle(0);
            toolTipSmall.showCloseButton(true);
            toolTipSmall.show(button9);
        });

        button10.setOnClickListener(v -> {
            toolTipSmall.setText("Тест 2/10");
            toolTipSmall.setStyle(0);
            toolTipSmall.showCloseButton(true);
            toolTipSmall.show(button10);
        });

        button11.setOnClickListener(v -> {
            toolTipSmall.setText("Тест 3/10");
            toolTipSmall.setStyle(0);
            toolTipSmall.showCloseButton(true);
            toolTipSmall.show(button11);
        });

        button12.setOnClickListener(v -> {
            toolTipSmall.setText("Тест 4/10");
            toolTipSmall.setStyle(0);
            toolTipSmall.showCloseButton(true);
            toolTipSmall.show(button12);
        });

        button13.setOnClickListener(v -> {
            toolTipSmall.setText("Тест 5/10");
            toolTipSmall.setStyle(0);
            toolTipSmall.showCloseButton(true);
            toolTipSmall.show(button13);
        });

        button14.setOnClickListener(v -> {
            toolTipSmall.setText("Тест 6/10");
            toolTipSmall.setStyle(0);
            toolTipSmall.showCloseButton(true);
            toolTipSmall.show(button14);
        });

        button15.setOnClickListener(v -> {
            toolTipSmall.setText("Тест 7/10");
            toolTipSmall.setStyle(0);
            toolTipSmall.showCloseButton(true);
            toolTipSmall.show(button15);
        });

        button16.setOnClickListener(v -> {
            toolTipSmall.setText("Тест 8/10");
            toolTipSmall.setStyle(0);
            toolTipSmall.showCloseButton(true);
            toolTipSmall.show(button16);
        });

        button17.setOnClickListener(v -> {
            toolTipSmall.setText("Тест 9/10");
            toolTipSmall.setStyle(0);
            toolTipSmall.showCloseButton(true);
            toolTipSmall.show(button17);
        });

        button18.setOnClickListener(v -> {
            toolTipSmall.setText("Тест 10/10");
            toolTipSmall.setStyle(0);
            toolTipSmall.showCloseButton(true);
            toolTipSmall.show(button18);
        });


        // Left, centre and right small anchors use styles 1, 0 and 2, matching the styles of the
        // big tooltip's left, centre and right anchors.
        button19.setOnClickListener(v -> {
            toolTipSmall.setText("Тест левого края");
            toolTipSmall.setStyle(1);
            toolTipSmall.showCloseButton(true);
            toolTipSmall.show(button19);
        });

        button20.setOnClickListener(v -> {
            toolTipSmall.setText("Тест центра");
            toolTipSmall.setStyle(0);
            toolTipSmall.showCloseButton(true);
            toolTipSmall.show(button20);
        });

        button21.setOnClickListener(v -> {
            toolTipSmall.setText("Тест правого края");
            toolTipSmall.setStyle(2);
            toolTipSmall.showCloseButton(true);
            toolTipSmall.show(button21);
        });


        // Builds a tooltip from the form's current values on each tap, so edits take effect the
        // next time the button is pressed.
        tapOnMe.setOnClickListener(v -> {
            // The Integer returned by getSelectedItem is unboxed for comparison with the int
            // constant.
            if (typeGroup.getSelectedItem() == TYPE_BIG) {
                tooltipBig.setTitle(title.getText().toString());
                tooltipBig.setText(text.getText().toString());
                tooltipBig.setButton(button.getText().toString(), () -> {
                });
                tooltipBig.setStyle(getStyle(colorGroup.getSelectedItem()));
                // For example, choosing "Скрыть" (value 1) makes the comparison false, so the
                // close button is hidden.
                tooltipBig.showCloseButton(showCloseGroup.getSelectedItem() == SHOW);
                tooltipBig.showButton(showButtonGroup.getSelectedItem() == SHOW);
                tooltipBig.show(tapOnMe);
            } else {
                // The small branch ignores the title field, the button label and showButtonGroup,
                // because TooltipSmall is given no title or button here.
                toolTipSmall.setText(text.getText().toString());
                toolTipSmall.setStyle(getStyle(colorGroup.getSelectedItem()));
                toolTipSmall.showCloseButton(showCloseGroup.getSelectedItem() == SHOW);
                toolTipSmall.show(tapOnMe);
            }
        });
    }

    private void initRadioButtonGroup() {
        // In each addItem call, the boolean marks the initially selected item and the last integer
        // is the value the handlers read. The defaults are the first item of each group: base
        // colour (style 0), big type, and close button and action button both shown.
        colorGroup.addItem("Color base", true, 0, 0);
        colorGroup.addItem("Color reflex", false, 0, 1);
        colorGroup.addItem("Color fury", false, 0, 2);

        typeGroup.addItem("Type Big", true, 0, 0);
        typeGroup.addItem("Type Small", false, 0, 1);

        showCloseGroup.addItem("Показать", true, 0, 0);
        showCloseGroup.addItem("Скрыть", false, 0, 1);

        showButtonGroup.addItem("Показать", true, 0, 0);
        showButtonGroup.addItem("Скрыть", false, 0, 1);
    }

    private void initTooltips() {
        // Both tooltips receive the activity and the screen's root view, so getView() must already
        // return the inflated layout when init runs.
        tooltipBig = new TooltipBig(activity, getView());
        toolTipSmall = new TooltipSmall(activity, getView());
    }

    private void initViews() {
        // Each id must exist in screen_debug_ui_kit_tooltip. A missing view would leave its field
        // null and fail when initButtons attaches the listener.
        title = findView(R.id.tooltip_title);
        text = findView(R.id.tooltip_text);
        button = findView(R.id.tooltip_button);
        tapOnMe = findView(R.id.tap_on_me);

        colorGroup = findView(R.id.group_color);
        typeGroup = findView(R.id.group_type);
        showCloseGroup = findView(R.id.group_close_button);
        showButtonGroup = findView(R.id.group_button);

        // Lookups are grouped in the same order as the handlers in initButtons, not in numeric
        // order.
        button1 = findView(R.id.button1);
        button2 = findView(R.id.button2);
        button3 = findView(R.id.button3);
        button4 = findView(R.id.button4);
        button5 = findView(R.id.button5);
        button22 = findView(R.id.button22);
        button23 = findView(R.id.button23);
        button24 = findView(R.id.button24);
        button25 = findView(R.id.button25);
        button26 = findView(R.id.button26);

        button27 = findView(R.id.button27);
        button28 = findView(R.id.button28);
        button29 = findView(R.id.button29);

        button30 = findView(R.id.button30);
        button31 = findView(R.id.button31);
        button32 = findView(R.id.button32);

        button6 = findView(R.id.button6);
        button7 = findView(R.id.button7);
        button8 = findView(R.id.button8);

        button9 = findView(R.id.button9);
        button10 = findView(R.id.button10);
        button11 = findView(R.id.button11);
        button12 = findView(R.id.button12);
        button13 = findView(R.id.button13);
        button14 = findView(R.id.button14);
        button15 = findView(R.id.button15);
        button16 = findView(R.id.button16);
        button17 = findView(R.id.button17);
        button18 = findView(R.id.button18);

        button19 = findView(R.id.button19);
        button20 = findView(R.id.button20);
        button21 = findView(R.id.button21);
    }
}
