/*
 * Shows one picture per entry of the titles array, starting at the index given in the "position"
 * extra, with next and previous arrows that wrap around. Each arrow first shows a loading dialog;
 * a worker thread then changes selectedPosition while holding the activity's lock and calls
 * loadPageDataInImageView. That method decodes the drawable named in images on the calling thread
 * and posts the image, title and dialog dismissal through mHandler. A page-number wheel, a share
 * intent and saving an asset image to external storage are also built here.
 */
package com.solrinor.biologyequationsnformulae;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrinor.biologyequationsnformulae.util.AppConstants;
import com.solrinor.biologyequationsnformulae.views.ZoomableImageView;
import com.solrinor.biologyequationsnformulae.widget.wheel.WheelView;
import com.solrinor.biologyequationsnformulae.widget.wheel.adapters.ArrayWheelAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class DesignDetailsActivity extends BaseActivity {
	
	ZoomableImageView detailsImageView;
	String[] images; 
	String[] titles; 
	/**
	 * Index into titles and images; stays 1 when no position extra arrives, and arrow threads
	 * update it under the activity's lock.
	 */
	int selectedPosition = 1;
	WebView detailsWebView = null;
	ImageView nextIV, prevIV;
	private ImageView gotoIV, shareIV, downloadIV;
	/**
	 * selectedImageName is set from images at start and by the wheel's Save button; shareContent
	 * and the save methods read it.
	 */
	String selectedCategory, selectedAudioFile, selectedImageName;
	/**
	 * Equals titles.length and drives the arrow wrap-around.
	 */
	int totalItemsCount = 0;
	private String TAG = "Design Details";
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.title_details);
		
		
		setupInterstitialAd();
		
		titles = getResources().getStringArray(R.array.titles);
		images = getResources().getStringArray(R.array.images);
		totalItemsCount = titles.length;
		
		// Without the extra, the default index 1 is kept; a supplied index must be valid for both
		// titles and images.
		if(getIntent().getExtras() != null){
			if(getIntent().getExtras().containsKey("position")){
				selectedPosition = getIntent().getExtras().getInt("position");
			}
		}
		
		selectedImageName = images[selectedPosition];
		updateScreenTitle(titles[selectedPosition]);
		
		detailsImageView = (ZoomableImageView) this.findViewById(R.id.detailsImageView);
		
		nextIV = (ImageView) this.findViewById(R.id.nextIV);
		prevIV = (ImageView) this.findViewById(R.id.prevIV);
		gotoIV = (ImageView) this.findViewById(R.id.gotoIV);
		shareIV = (ImageView) this.findViewById(R.id.shareIV);
		downloadIV = (ImageView) this.findViewById(R.id.downloadIV);
	
		gotoIV.setVisibility(View.GONE);
		shareIV.setVisibility(View.GONE);
		downloadIV.setVisibility(View.GONE);
		initWheel();
		
		nextIV.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				showLoadingWithMessage(true, "Loading...");
				// The work runs off the UI thread; the loading dialog shown just before is
				// dismissed by the runnable that loadPageDataInImageView posts.
				Thread workerThread = new Thread(){
					public void run(){
						// Both arrow threads lock the same activity object, so rapid taps never
						// step selectedPosition concurrently.
						synchronized (DesignDetailsActivity.this) {
							try{ 
								// Wraps forward: with 10 titles, index 9 moves to 0, and any lower
								// index goes up by one.
								if(selectedPosition < (totalItemsCount - 1))
									selectedPosition ++;
								else
									selectedPosition = 0;
								
								loadPageDataInImageView();
							}catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				};
				workerThread.start();
				
			}
		});
		
		prevIV.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				showLoadingWithMessage(true, "Loading...");
				Thread workerThread = new Thread(){
					public void run(){
						synchronized (DesignDetailsActivity.this) {
							// Wraps backward: index 0 moves to totalItemsCount - 1, for example 9
							// with 10 titles.
							if(selectedPosition > 0)
								selectedPosition --;
							else
								selectedPosition = totalItemsCount - 1;
							
							loadPageDataInImageView();
						}
					}
				};
				workerThread.start();
			}
		});
		
		// The first page loads directly on the UI thread during onCreate.
		loadPageDataInImageView();
		
		
	}
	
	
	/**
	 * Turns an image file name into a drawable resource name, for example "a.png" becomes "a", and
	 * looks it up in this package; getIdentifier returns 0 when no drawable has that name.
	 */
	public Bitmap getBitmapDrawable (String name) {
	      //use the following when image is in drawable
	    name = name.replace(".png", "");
	    System.out.println("Loading resource "+name);
	    int resId = getResources().getIdentifier(name, "drawable", getPackageName());
	    System.out.println("Id : "+resId);
	    return BitmapFactory.decodeResource(getResources(), resId);
	}
	
	
	/**
	 * Connectivity is checked first; when offline, nothing is decoded and an alert is shown
	 * instead.
	 */
	void loadPageDataInImageView(){
		if(isOnLine()){
			
			// Copying the index keeps the posted image and title on the same page, even if another
			// tap changes selectedPosition before the runnable runs.
			final int position = selectedPosition;
			final Bitmap selectedImage = getBitmapDrawable(images[position]);
			
			mHandler.post(new Runnable() {
				
				public void run() {
					try{
						detailsImageView.setImageBitmap(selectedImage);
						
						updateScreenTitle(titles[position]);
						hideLoading();
						int val = (selectedPosition % AppConstants.INTERSTITIAL_AD_INTERVAL);
						
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			});
		}else{
			showDialog("Please Connect to Internet.");
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
	    // Back closes the screen directly, and every other key goes to the default handling.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	finish();
	        handled = true;
	    }else {
	    	handled = super.onKeyDown(keyCode, event);
	    }

	    return handled;
	}
	
	
	/**
	 * Builds a send intent carrying a content URI for the current image under the app's own
	 * authority, the app name as subject and an HTML text with store links, then lets the user
	 * choose the sending app; failures are printed.
	 */
	void shareContent(){
        try{
        	Uri theUri = Uri.parse("content://com.solrinor.biologyequationsnformulae/images" + "/" + selectedImageName);
        	
        	Intent theIntent = new Intent(Intent.ACTION_SEND);
        	theIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	theIntent.setType("vnd.android.cursor.item/email");
        	theIntent.putExtra(Intent.EXTRA_STREAM, theUri);
        	
        	String subject = getResources().getString(R.string.app_name);
    	    theIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
    	    
        	theIntent.putExtra(Intent.EXTRA_TEXT, 
        			Html.fromHtml("I like following Page from Android Application " + 
        				"<a href=\"https://play.google.com/store/apps/details?id=com.solrinor.biologyequationsnformulae\">" +
        				"\"" + getResources().getString(R.string.app_name) + "\"</a>" +
        				" Developed by " +
        				"<a href=\"https://play.google.com/store/apps/developer?id=Sample Studio\">" +
        				"Sample Studio</a>"));
			String[] emailIDs = new String[1];
	    	emailIDs[0] = "";
	    	theIntent.putExtra(android.content.Intent.EXTRA_EMAIL, emailIDs);
        	startActivity(Intent.createChooser(theIntent,"Send mail using..."));
        }catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Opens a file from the APK's assets, decodes it and closes the stream whether or not decoding
	 * produced a bitmap.
	 */
	private Bitmap getBitmapFromAsset(String strName) {
		 AssetManager assetManager = getAssets();
		 InputStream istr = null;
		try {
			istr = assetManager.open(strName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		try {
			if(istr != null)
				istr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	/**
	 * Loads the current image from the assets images folder and saves it through saveFile; returns
	 * true when no step threw, or false after printing the exception.
	 */
	private boolean writePhotoBitmapIntoSDcard(){
    	try{
    		Bitmap b = getBitmapFromAsset("images/"+selectedImageName);
			
        	String state = Environment.getExternalStorageState();
        	boolean mExternalStorageAvailable = false;
        	boolean mExternalStorageWriteable = false;
        	if (Environment.MEDIA_MOUNTED.equals(state)) {
        		// We can read and write the media
        		mExternalStorageAvailable = mExternalStorageWriteable = true;
        	} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
        		// We can only read the media
        		mExternalStorageAvailable = true;
        		mExternalStorageWriteable = false;
        	} else {
        		// Something else is wrong. It may be one of many other states, but all we need
        		//  to know is we can neither read nor write
        		mExternalStorageAvailable = mExternalStorageWriteable = false;
        	}

        	// Only a fully mounted volume counts as writable; read-only and all other states fall
        	// back to the download cache directory.
        	if(mExternalStorageAvailable && mExternalStorageWriteable){
        		File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            	saveFile(path, b);
            	showDialog("Image downloaded and Saved to \"" + getResources().getString(R.string.app_name) + "\" directory successfully.");
            }else{
	    		File path = Environment.getDownloadCacheDirectory();
	    		saveFile(path, b);
	    		showDialog("Image downloaded and Saved to \"" + getResources().getString(R.string.app_name) + "\" directory successfully.");
            }
        	return true;
        }catch (Exception e) {
			e.printStackTrace();
		}
    	return false;
    	
    }
	
	/**
	 * Writes bmp as a JPEG at quality 100 into a folder named after the app under path, creating
	 * the folder when needed. An existing file with the same name is deleted first, so saving
	 * twice overwrites it. Exceptions propagate to writePhotoBitmapIntoSDcard.
	 */
	void saveFile(File path, Bitmap bmp)throws Exception {
        	String file_path = path.getAbsolutePath() + "/" + getString(R.string.app_name);
        	File dir = new File(file_path);
    		if(!dir.exists())
    			dir.mkdirs();
    		
    		File file = new File(dir, selectedImageName);
            if(file.exists()){
            	file.delete();
            }
            
            FileOutputStream fOut = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();

            // Asking the media scanner to index the new file makes it visible to gallery apps; the
            // callback only logs the path and resulting URI.
            MediaScannerConnection.scanFile(this, new String[] { file.toString() }, null,
                      new MediaScannerConnection.OnScanCompletedListener() {
                
                
                public void onScanCompleted(String path, Uri uri) {
                      Log.i("ExternalStorage", "Scanned " + file_path + ":");
                      Log.i("ExternalStorage", "-> uri=" + uri);
                }
        });

            
     }
	
	/**
	 * Preselects the wheel row whose text equals "Page # " plus selectedPosition, then reveals the
	 * wheel layout.
	 */
	void gotoPage(){
		prepopulateValue("Page # " + selectedPosition);
		showWheelLayout();
	}
	
	
	// wheel
    private void initWheel() {
        // set wheel 1.
        WheelView wheel = (WheelView) this.findViewById(R.id.wheel1);
        // Labels run from 1 to TOTAL_ITEMS_COUNT inclusive, so a count of 3 gives "Page # 1" to
        // "Page # 3".
        pageNums = getValuesBetweenRange(1, AppConstants.TOTAL_ITEMS_COUNT, "Page # ");
        setWheelTitle("Goto Page");
        setWheelSubTitle1("");
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(this, pageNums);
        adapter.setTextSize(26);
        wheel.setViewAdapter(adapter);
        wheel.setVisibleItems(10);
        wheel.setCurrentItem(0);
        
        Button saveWheelBtn = (Button) this.findViewById(R.id.saveWheelBtn);
    	saveWheelBtn.setOnClickListener(new View.OnClickListener() {
			
			
			public void onClick(View v) {
				// The wheel's current row index maps back to its label, and the number after the
				// prefix becomes selectedPosition; row 4 gives "Page # 5" and position 5.
				String selectedPageNumTxt = pageNums[getWheelValue(R.id.wheel1)];
				System.out.println("selectedPageNumTxt : "+selectedPageNumTxt);
				selectedPosition  = Integer.parseInt(selectedPageNumTxt.replace("Page # ", ""));
				System.out.println("selectedPosition : "+selectedPosition);
				hideWheelLayout(false);
				
				Thread workerThread = new Thread(){
					public void run(){
						// The image name is rebuilt from the number, so 5 becomes "5.jpg", and
						// loading then runs off the UI thread.
						selectedImageName = selectedPosition + ".jpg";
						loadPageDataInImageView();
					}
				};
				workerThread.start();
            }
        });
    	
    	Button cancelWheelBtn = (Button) this.findViewById(R.id.cancelWheelBtn);
    	cancelWheelBtn.setOnClickListener(new View.OnClickListener() {
			
			
			public void onClick(View v) {
        		hideWheelLayout(false);
            }
        });
    	
    }
	
	/**
	 * Labels shown in the wheel, filled by initWheel and read back by the Save button.
	 */
	String[] pageNums = null;
    private WheelView getWheel(int id) {
        return (WheelView) this.findViewById(id);
    }
    private int getWheelValue(int id) {
        return getWheel(id).getCurrentItem();
    }
    
    void showWheelLayout(){
		View wheelLayout = this.findViewById(R.id.wheelLayout);
		wheelLayout.setVisibility(View.VISIBLE);
	}
	
	void hideWheelLayout(boolean anOptionSelected){
		View wheelLayout = this.findViewById(R.id.wheelLayout);
		wheelLayout.setVisibility(View.GONE);
	}
	
	void setWheelTitle(String title){
		TextView wheelTitle = (TextView) this.findViewById(R.id.wheelTitle);
		wheelTitle.setText(title);
	}
	
	void setWheelSubTitle1(String subTitle){
		TextView wheelSubTitle1 = (TextView) this.findViewById(R.id.wheelSubTitle1);
		wheelSubTitle1.setText(subTitle);
	}
	
	/**
	 * Both bounds are inclusive and intValMin is advanced in place; a min greater than max yields
	 * an empty array, and a null prefix gives bare numbers such as "1".
	 */
	public String[] getValuesBetweenRange(int intValMin, int intValMax, String prefix){
		List<String> valuesArray = new ArrayList<String>();
		for(;intValMin <= intValMax; intValMin++){
			if(prefix != null)
				valuesArray.add(prefix + intValMin);
			else
				valuesArray.add("" + intValMin);
		}
		
		return valuesArray.toArray(new String[valuesArray.size()]);
	}
	
	/**
	 * A null value leaves the wheel where it is; otherwise the adapter's index for the exact label
	 * text becomes the current row.
	 */
	public void prepopulateValue(String initialValue){
		if(initialValue != null){
		   System.out.println("Prepopulating initial value = " + initialValue);
		   int ind1 = getWheel(R.id.wheel1).getViewAdapter().getItemIndex(initialValue); 
		   getWheel(R.id.wheel1).setCurrentItem(ind1);
		}
	 }
	
	
}
