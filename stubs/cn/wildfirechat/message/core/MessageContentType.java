// Stand-in for the wildfirechat client SDK, whose IM server can't be had here; written from this project's callers.
package cn.wildfirechat.message.core;

/** The numbers of the message contents' types, as the server keeps them. */
public interface MessageContentType {
    int ContentType_Text = 1;
    int ContentType_Location = 4;
    int ContentType_File = 5;
    int ContentType_Tip_Notification = 90;
    int ContentType_Recall = 80;
}
