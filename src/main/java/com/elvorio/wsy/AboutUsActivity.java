/*
 * Shows the app's version name and a list of entries loaded from the server, each of which opens a
 * web page when tapped. onCreate calls init, which wires the views, creates the empty item list
 * and adapter, sends request type 1 and shows the progress view. The handler receives the reply as
 * a Message, hides the progress view, checks that the content is a JSON object, appends the parsed
 * items to arrItems and refreshes the adapter. arrItems is shared by the handler, the adapter and
 * the item-click listener, so it must exist before the request is sent.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

/**
 * waitingBox, mContext, showWaitingView and hideWaitingView are not declared here, so they come
 * from UIBaseActivity; passing this to setOnClickListener also relies on that superclass being a
 * click listener.
 */
public class AboutUsActivity extends UIBaseActivity {

    private TextView versionCodeTextView;  //关于我们——展示版本号


    /**
     * 关于我们--关于条目展示listview
     */
    private List<UsDetailItem> arrItems;

    private ListView listView;

    /**
     * Reads arrItems directly rather than a copy, so after arrItems changes, notifyDataSetChanged
     * must be called on the main thread before the list is drawn again.
     */
    private MyAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        init();
    }

    private void init() {
        waitingBox = findViewById(R.id.section_progress);
        // Raised above its siblings so it draws over the list, then hidden until showWaitingView
        // runs after the request is sent.
        waitingBox.bringToFront();
        //进度圆圈隐藏
        waitingBox.setVisibility(View.GONE);


        // Created before the adapter and before the request, so getCount and the handler never see
        // a null list.
        arrItems = new ArrayList<>();

        findViewById(R.id.btnBack).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.label_about_us);

        versionCodeTextView = findViewById(R.id.version_code_aboutus_tv);

        // Concatenating "" turns a null version name into the text "null" instead of failing.
        versionCodeTextView.setText(Utils.getVersionName(AboutUsActivity.this) + "");


        listView = findViewById(R.id.detail_us_lv);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes arrItems directly; this holds because getCount returns
                // arrItems.size(), so rows and items line up one to one.
                String linkPath = arrItems.get(position).toUrl;

                Intent it;

                String linkOrigin = NetConfiguration.link_url.split("/")[0] + "//" +
                        NetConfiguration.link_url.split("/")[2];

                // A plain prefix test: any item URL that begins with that origin opens in the tab
                // page with the home option and all top-right buttons hidden.
                if (linkPath.startsWith(linkOrigin)) {
                    //商城站内链接，用标签页打开
                    it = new Intent(mContext, WebviewTabPageActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
                    it.putExtra(GlobalConst.WEB_IF_NOHOME, true);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);

                } else {
                    //其它链接
                    it = new Intent(mContext, webviewActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                }
                startActivity(it);

            }
        });



        /**
         * 执行关于我们条目请求
         */
        CallUtils.getAboutUs mOnLineApi = RetrofitUtils.createApi(this, CallUtils.getAboutUs.class);
        // The 1 passed here is the request type the handler expects back under the "type" key,
        // selecting case 1 below.
        RetrofitUtils.Request(mContext, 1, mOnLineApi.getCall(ConfigInfo.platformId), handler);

        showWaitingView();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:      //点击标题栏返回按钮，关闭当前activity
                this.finish();
                break;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so handleMessage may show toasts and touch the adapter.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (mContext == null) return;

            // Hidden before any early return, so the progress view is cleared on every reply,
            // including failures.
            hideWaitingView();

            // A state of NET_RESULT_ERROR_SERVER means the network or server failed. Any other state
            // becomes NET_RESULT_OK if the content parses as JSON, and NET_RESULT_ERROR_CONTENT
            // otherwise.
            int type = msg.getData().getInt("type");
            int state = msg.getData().getInt("state");
            String response = msg.getData().getString("content");

            JSONObject jsContentObj = null;
            //网络链接有错误，或者服务器错误
            if (state == NetConfiguration.NET_RESULT_ERROR_SERVER) {
            } else {
                // Any content that does not parse as a JSON object throws here and is reclassified
                // as a content error; a server error state skips parsing entirely.
                try {
                    jsContentObj = new JSONObject(response);
                    if (jsContentObj != null) {
                        state = NetConfiguration.NET_RESULT_OK;
                    } else {
                        state = NetConfiguration.NET_RESULT_ERROR_CONTENT;    //返回结果有错误
                    }
                } catch (Exception e) {
                    state = NetConfiguration.NET_RESULT_ERROR_CONTENT;    //返回结果有错误
                }
            }

            // After this check only NET_RESULT_OK reaches the switch, so jsContentObj is non-null
            // there.
            if (state == NetConfiguration.NET_RESULT_ERROR_SERVER) {
                Toast.makeText(mContext, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
                return;
            } else if (state == NetConfiguration.NET_RESULT_ERROR_CONTENT) {
                Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
                return;
            }

            // Only type 1 is handled; replies with any other type are ignored without a message.
            switch (type) {

                //关于我们条目列表返回结果
                case 1:
                    try {
                        // A missing "result" key throws JSONException, caught below and shown as a
                        // content error.
                        String result = jsContentObj.getString(GlobalConst._STATUS);
                        if (result != null && result.equals(GlobalConst.RESULT_OK)) {
                            JSONArray array = jsContentObj.getJSONArray("aboutUsList");
                            int length = array.length();
                            // Items are appended, not replaced; init sends one request, so the
                            // list starts empty and holds exactly the returned entries.
                            for(int i =0;i<length;i++){
                                JSONObject obj = array.getJSONObject(i);
                                UsDetailItem detailItem = new UsDetailItem();
                                detailItem.setPropertys(obj);
                                arrItems.add(detailItem);
                            }

                            adapter.notifyDataSetChanged();
                        } else {
                            // When the result code is not the success string, the server's own
                            // "msg" text is shown and the list stays unchanged.
                            Toast.makeText(mContext, jsContentObj.getString(GlobalConst._MSG), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                    break;
            }


        }

    };

    private class MyAdapter extends BaseAdapter {
        LayoutInflater mInflater;

        public MyAdapter() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrItems.size();
        }

        @Override
        public UsDetailItem getItem(int position) {
            return arrItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final UsDetailItem detailItem = getItem(position);
            ViewHolder holder = null;

            if (convertView == null) {
                // Inflating with a null parent means the row root's layout attributes are not
                // applied from the ListView.
                convertView = mInflater.inflate(R.layout.list_item_aboutusdetailes, null);
                holder = new ViewHolder();
                holder.name = convertView.findViewById(R.id.name_aboutusdetail_tv);
                // The holder kept in the tag lets recycled rows skip findViewById;
                // AutoUtils.autoSize runs only for newly inflated rows.
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Appending "" shows "null" for a missing title instead of throwing.
            holder.name.setText(detailItem.title + "");

            return convertView;
        }
    }

    private class ViewHolder {
        public TextView name;
    }

}
