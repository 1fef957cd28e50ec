/*
 * Carries the results of one capture run (photo path, video path, passphrase and a status) and can
 * be passed through an Intent as a Parcelable. The parcel constructor reads the fields in the same
 * order that writeToParcel writes them, so the two methods must change together.
 */
package com.zalbedor.android.megalivnesslibrary;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbedor.android.megalivnesslibrary.utils.Constants;

public final class BiometricData implements Parcelable {

  private String photoPath;
  private String videoPath;
  private String passphrase;
  /**
   * Defaults to COMPLETE, so a run that reaches the end without any setStatus call reports
   * success.
   */
  private Constants.BiometricStatus status = Constants.BiometricStatus.COMPLETE;

  public BiometricData() {
  }

  protected BiometricData(Parcel in) {
    photoPath = in.readString();
    videoPath = in.readString();
    passphrase = in.readString();
    // Status is sent as its string form and rebuilt with valueOf. The written string must
    // therefore be an enum constant name, and status must be non-null when it is written.
    status = Constants.BiometricStatus.valueOf(in.readString());
  }

  public static final Creator<BiometricData> CREATOR = new Creator<BiometricData>() {
    @Override
    public BiometricData createFromParcel(Parcel in) {
      return new BiometricData(in);
    }

    @Override
    public BiometricData[] newArray(int size) {
      return new BiometricData[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(photoPath);
    dest.writeString(videoPath);
    dest.writeString(passphrase);
    dest.writeString(status.toString());
  }

  public String getPassphrase() {
    return passphrase;
  }

  public String getPhotoPath() {
    return photoPath;
  }

  public Constants.BiometricStatus getStatus() {
    return status;
  }

  public String getVideoPath() {
    return videoPath;
  }

  public void setPassphrase(String passphrase) {
    this.passphrase = passphrase;
  }

  public void setPhotoPath(String photoPath) {
    this.photoPath = photoPath;
  }

  public void setStatus(Constants.BiometricStatus status) {
    this.status = status;
  }

  public void setVideoPath(String videoPath) {
    this.videoPath = videoPath;
  }

  @Override public String toString() {
    final StringBuffer sb = new StringBuffer("BiometricData{");
    sb.append("photoPath='").append(photoPath).append('\'');
    sb.append(", videoPath='").append(videoPath).append('\'');
    sb.append(", passphrase='").append(passphrase).append('\'');
    sb.append(", status='").append(status.toString()).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
