package com.by.yuquan.app.myselft.profit;

/** The second profit page: the same page as ProfitMainActivity, bound through its own binding. */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
